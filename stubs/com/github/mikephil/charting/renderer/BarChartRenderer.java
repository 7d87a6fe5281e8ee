// Stand-in for MPAndroidChart 3.1.0 BarChartRenderer: draws each bar (each part of a stacked bar
// in its own colour) as a plain rectangle, of a bar chart or the bar part of a combined chart.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike the library, every data set is drawn here, hidden ones too, as plain filled rectangles
 * with no shadow, border, values or highlight, no bar outside the view is skipped, and only the
 * animator's Y phase is applied, never its X phase.
 */
public class BarChartRenderer extends DataRenderer {
    protected BarLineChartBase<?> mChart;

    public BarChartRenderer(BarLineChartBase<?> chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) drawDataSet(c, data.getDataSetByIndex(i), i);
    }

    protected BarData getBarData() {
        return mChart instanceof CombinedChart ? ((CombinedChart) mChart).getBarData() : ((BarChart) mChart).getBarData();
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float half = getBarData().getBarWidth() / 2f;
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            float[] vals = e.isStacked() ? e.getYVals() : new float[]{e.getY()};
            float pos = 0f, neg = 0f;
            for (int k = 0; k < vals.length; k++) {
                float from = vals[k] >= 0 ? pos : neg;
                float to = from + vals[k] * mAnimator.getPhaseY();
                if (vals[k] >= 0) pos = to;
                else neg = to;
                float[] rect = {e.getX() - half, Math.max(from, to), e.getX() + half, Math.min(from, to)};
                trans.pointValuesToPixel(rect);
                mRenderPaint.setColor(dataSet.getColor(k));
                c.drawRect(rect[0], rect[1], rect[2], rect[3], mRenderPaint);
            }
        }
    }
}
