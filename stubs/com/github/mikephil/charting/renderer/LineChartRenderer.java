// Stand-in for MPAndroidChart 3.1.0 LineChartRenderer: draws each line data set as a plain polyline
// through its entries, in its colour and line width, of a line chart or the line part of a combined chart.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike the library, each set is drawn as straight segments whatever its mode (cubic or stepped),
 * in its first colour only, with no fill, circles or dashes, and hidden sets are drawn too.
 */
public class LineChartRenderer extends DataRenderer {
    protected BarLineChartBase<?> mChart;

    public LineChartRenderer(BarLineChartBase<?> chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart instanceof CombinedChart ? ((CombinedChart) mChart).getLineData() : ((LineChart) mChart).getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            float[] pts = new float[set.getEntryCount() * 2];
            for (int j = 0; j < set.getEntryCount(); j++) {
                pts[j * 2] = set.getEntryForIndex(j).getX();
                pts[j * 2 + 1] = set.getEntryForIndex(j).getY() * mAnimator.getPhaseY();
            }
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            for (int j = 2; j < pts.length; j += 2) line.lineTo(pts[j], pts[j + 1]);
            mRenderPaint.setColor(set.getColor(0));
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            c.drawPath(line, mRenderPaint);
        }
    }
}
