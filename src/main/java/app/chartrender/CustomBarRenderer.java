package app.chartrender;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer that ChartStyles installs on the usage and grid bar charts.
 */
public class CustomBarRenderer extends BarChartRenderer {

    /**
     * Passes its arguments straight to BarChartRenderer; no drawing step is overridden.
     */
    public CustomBarRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
