/*
 * Marker for the weekly consumption chart showing time, energy from grid, directly consumed
 * energy, consumption and self-sufficiency level. With a non-null entry whose payload is a
 * SolarOtherChartMarkerModel, setLabel copies the model's formatted strings into the five views;
 * any other entry leaves the previous text in place. The base refreshContent is called in all
 * cases, after the text update, so the marker's size matches its current content.
 */
package com.client.de.widgets.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.client.de.R;
import com.client.de.model.SolarOtherChartMarkerModel;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class SolarConsumptionWeekMarkerView extends DeBaseMarkerView{

    public final TextView consumedDirectlyTextView;
    public final TextView timeText;
    public final TextView energyFromGrid;
    public final TextView consumptionText;
    public final TextView selfSufficiencyText;

    public SolarConsumptionWeekMarkerView(Context context) {
        super(context, R.layout.pop_markview_solar_week_consumption);
        timeText = findViewById(R.id.tv_time);
        energyFromGrid = findViewById(R.id.tv_energy_from_grid);
        consumedDirectlyTextView = findViewById(R.id.tv_consumed_directly);
        consumptionText = findViewById(R.id.tv_consumption);
        selfSufficiencyText = findViewById(R.id.tv_self_sufficiency_level);
        findViewById(R.id.marker_root).setBackgroundResource(R.drawable.bg_chart_marker);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        super.draw(canvas, posX, posY);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e != null) {
            Object data = e.getData();
            if (data != null && data instanceof SolarOtherChartMarkerModel) {
                SolarOtherChartMarkerModel model = (SolarOtherChartMarkerModel) data;
                setLabel(model);
            }
        }
        super.refreshContent(e,highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        return super.getOffsetForDrawingAtPoint(xpos,ypos);
    }

    /**
     * Every value is a string already formatted by the model; no formatting happens here.
     */
    public void setLabel(SolarOtherChartMarkerModel model){
        timeText.setText(model.getTimeX());
        energyFromGrid.setText(model.showEnergyFromGrid());
        consumedDirectlyTextView.setText(model.showConsumedDirectly());
        consumptionText.setText(model.showConsumption());
        selfSufficiencyText.setText(model.showSelfSufficiency());
    }
}
