// Stand-in for MPAndroidChart 3.1.0 AxisRenderer: computes an axis's label values (about
// labelCount of them, a rounded step no finer than the granularity) and draws its labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer extends Renderer {
    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        mTrans = trans;
        mAxis = axis;
    }

    public void computeAxis(float min, float max, boolean inverted) {
        // The inverted flag is ignored here, while MPAndroidChart, when zoomed in, first takes min
        // and max from the visible content edges.
        computeAxisValues(min, max);
    }

    protected void computeAxisValues(float min, float max) {
        double range = Math.abs(max - min);
        int labelCount = mAxis.getLabelCount();
        if (range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[0];
            mAxis.mEntryCount = 0;
            return;
        }
        double raw = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        // This rounds up and keeps any leading digit (a raw step of 7 stays 7), while
        // MPAndroidChart lifts leading digits above 5 to the next power of ten (10).
        double interval = Math.ceil(raw / magnitude) * magnitude;
        if (mAxis.isGranularityEnabled() && interval < mAxis.getGranularity()) interval = mAxis.getGranularity();
        double first = Math.ceil(Math.min(min, max) / interval) * interval;
        double last = Math.floor(Math.max(min, max) / interval) * interval;
        int n = (int) Math.round((last - first) / interval) + 1;
        mAxis.mEntries = new float[Math.max(n, 0)];
        mAxis.mEntryCount = mAxis.mEntries.length;
        for (int i = 0; i < mAxis.mEntryCount; i++) mAxis.mEntries[i] = (float) (first + i * interval);
        mAxis.mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    public abstract void renderAxisLabels(Canvas c);

    protected void preparePaint() {
        mAxisLabelPaint.setTextSize(mAxis.getTextSize());
        mAxisLabelPaint.setColor(mAxis.getTextColor());
    }
}
