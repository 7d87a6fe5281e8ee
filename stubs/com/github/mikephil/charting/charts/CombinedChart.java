// Stand-in for MPAndroidChart 3.1.0 CombinedChart: a BarLineChartBase over CombinedData, its bars drawn
// under its lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;

public class CombinedChart extends BarLineChartBase<CombinedData> {

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        final DataRenderer bars = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        final DataRenderer lines = new LineChartRenderer(this, mAnimator, mViewPortHandler);
        // Only bar and line data are drawn, always bars under lines; the library also draws
        // bubble, candle and scatter data and lets setDrawOrder change the order.
        mRenderer = new DataRenderer(mAnimator, mViewPortHandler) {
            @Override
            public void drawData(Canvas c) {
                bars.drawData(c);
                lines.drawData(c);
            }
        };
    }

    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }
}
