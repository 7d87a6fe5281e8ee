// Stand-in for MPAndroidChart 3.1.0 CandleStickChart: a BarLineChartBase over CandleData, drawn by a CandleStickChartRenderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.renderer.CandleStickChartRenderer;

public class CandleStickChart extends BarLineChartBase<CandleData> {

    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleStickChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new CandleStickChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** Half a slot beside the first and last candle, so their bodies show whole. */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (mData == null) return;
        mXAxis.calculate(mData.getXMin() - 0.5f, mData.getXMax() + 0.5f);
        prepare();
    }

    public CandleData getCandleData() {
        return mData;
    }
}
