/*
 * Marker for the weekly generation chart showing time, energy to grid, energy to battery, directly
 * consumed energy, generation and own consumption. With a non-null entry whose payload is a
 * SolarOtherChartMarkerModel, setLabel fills the views from the model's formatted strings; other
 * entries keep the previous text. The energy-to-battery row is removed from the layout when the
 * model has no value for it. The base refreshContent runs after setLabel, so the marker is
 * measured with that row shown or hidden.
 */
package com.client.de.widgets.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.client.de.R;
import com.client.de.model.SolarOtherChartMarkerModel;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class SolarGenerationWeekMarkerView extends DeBaseMarkerView {
    public final TextView consumedDirectlyTextView;
    public final TextView timeText;
    public final TextView energyToGrid;
    public final TextView energyToBattery;
    public final TextView generation;
    public final TextView selfSufficiency;

    public SolarGenerationWeekMarkerView(Context context) {
        super(context, R.layout.pop_markview_solar_week);
        timeText = findViewById(R.id.tv_time);
        energyToGrid = findViewById(R.id.tv_energy_to_grid);
        energyToBattery = findViewById(R.id.tv_energy_to_battery);
        consumedDirectlyTextView = findViewById(R.id.tv_consumed_directly);
        generation = findViewById(R.id.tv_generation);
        // The view stored as selfSufficiency is tv_own_consumption and shows the own-consumption
        // string.
        selfSufficiency = findViewById(R.id.tv_own_consumption);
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

    public void setLabel(SolarOtherChartMarkerModel model){
        timeText.setText(model.getTimeX());
        energyToGrid.setText(model.showEnergyToGrid());
        // A null string hides the row with GONE so it takes no space; a non-null one makes it
        // visible again, since an earlier point may have hidden it.
        if(model.showEnergyToBattery() != null){
            energyToBattery.setVisibility(View.VISIBLE);
            energyToBattery.setText(model.showEnergyToBattery());
        }else {
            energyToBattery.setVisibility(View.GONE);
        }
        consumedDirectlyTextView.setText(model.showConsumedDirectly());
        generation.setText(model.showGeneration());
        selfSufficiency.setText(model.showOwnConsumption());
    }

}
