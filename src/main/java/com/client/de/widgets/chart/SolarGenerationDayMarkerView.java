/*
 * Marker for the daily generation chart showing time, power fed to the grid, power into the
 * battery, directly consumed power, generation and state of charge. It takes the same
 * SolarDayChartMarkerModel as the daily consumption marker but reads the generation-side strings
 * from it. setLabel runs only for a non-null entry with that payload, otherwise the last text
 * stays, and the base refreshContent runs after it so the marker is remeasured.
 */
package com.client.de.widgets.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.client.de.R;
import com.client.de.model.SolarDayChartMarkerModel;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * 天
 */
public class SolarGenerationDayMarkerView extends DeBaseMarkerView {

    public final TextView timeText;
    public final TextView powerRemaining;
    public final TextView powerFromBattery;
    public final TextView generation;

    public final TextView consumedDirectlyTextView;
    public final TextView socText;

    public SolarGenerationDayMarkerView(Context context) {
        super(context, R.layout.pop_markview_solar_day);
        timeText = findViewById(R.id.tv_time);
        powerRemaining = findViewById(R.id.tv_power_remaining);
        powerFromBattery = findViewById(R.id.tv_power_from_battery);
        socText = findViewById(R.id.tv_soc);
        consumedDirectlyTextView = findViewById(R.id.tv_consumed_directly);
        generation = findViewById(R.id.tv_Generation);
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
            if (data != null && data instanceof SolarDayChartMarkerModel) {
                SolarDayChartMarkerModel model = (SolarDayChartMarkerModel) data;
                setLabel(model);
            }
        }

        super.refreshContent(e,highlight);
    }


    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        return super.getOffsetForDrawingAtPoint(xpos,ypos);
    }

    public void setLabel(SolarDayChartMarkerModel model){
        timeText.setText(model.getTimeX());
        // powerRemaining receives the power-to-grid string and powerFromBattery the
        // power-to-battery string.
        powerRemaining.setText(model.showPowerToGrid());
        powerFromBattery.setText(model.showPowerToBattery());

        consumedDirectlyTextView.setText(model.showConsumedDirectly());
        generation.setText(model.showGeneration());
        socText.setText(model.showSoc());
    }

}
