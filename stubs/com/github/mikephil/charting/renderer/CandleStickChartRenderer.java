// Stand-in for MPAndroidChart 3.1.0 CandleStickChartRenderer: draws each candle as a wick from low
// to high and a body from open to close, in the increasing, decreasing or neutral colour and style.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike the library, hidden sets are drawn too and the animator's X phase is ignored. A candle
 * here is always a wick and a body, so the open-close tick bars the library draws when candle
 * bodies are turned off never appear, and neither do values or highlights.
 */
public class CandleStickChartRenderer extends DataRenderer {
    protected CandleStickChart mChart;

    public CandleStickChartRenderer(CandleStickChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        float phase = mAnimator.getPhaseY();
        for (ICandleDataSet set : data.getDataSets()) {
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float half = 0.5f - set.getBarSpace();
            for (int j = 0; j < set.getEntryCount(); j++) {
                CandleEntry e = set.getEntryForIndex(j);
                boolean up = e.getClose() > e.getOpen(), down = e.getClose() < e.getOpen();
                int color = up ? set.getIncreasingColor() : down ? set.getDecreasingColor() : set.getNeutralColor();
                float[] wick = {e.getX(), e.getHigh() * phase, e.getX(), e.getLow() * phase};
                trans.pointValuesToPixel(wick);
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(set.getShadowWidth());
                mRenderPaint.setColor(set.getShadowColorSameAsCandle() ? color : set.getShadowColor());
                c.drawLine(wick[0], wick[1], wick[2], wick[3], mRenderPaint);
                float[] body = {e.getX() - half, Math.max(e.getOpen(), e.getClose()) * phase, e.getX() + half, Math.min(e.getOpen(), e.getClose()) * phase};
                trans.pointValuesToPixel(body);
                mRenderPaint.setStyle(up ? set.getIncreasingPaintStyle() : down ? set.getDecreasingPaintStyle() : Paint.Style.STROKE);
                mRenderPaint.setColor(color);
                c.drawRect(body[0], body[1], body[2], body[3], mRenderPaint);
            }
        }
    }
}
