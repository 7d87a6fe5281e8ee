package app.chartrender;

import android.graphics.Matrix;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;

/**
 * Touch listener of the grid bar charts: a tap on a bar selects it.
 */
public class GridBarTouchListener extends BarLineChartTouchListener {

    /**
     * dragTriggerDistance is how far a touch must move before it counts as a drag.
     */
    public GridBarTouchListener(BarChart chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart, touchMatrix, dragTriggerDistance);
    }
}
