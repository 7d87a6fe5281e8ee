// Stand-in for MPAndroidChart 3.1.0 BarEntry: a bar, plain or stacked (y = sum of the stack).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] mYVals;
    private float mNegativeSum;
    private float mPositiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, 0f, data);
        mYVals = vals;
        for (float v : vals) {
            if (v <= 0f) mNegativeSum += -v;
            else mPositiveSum += v;
        }
        setY(mPositiveSum - mNegativeSum);
    }

    public float[] getYVals() {
        return mYVals;
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    /**
     * A plain bar gives max(-y, 0) or max(y, 0) here, while MPAndroidChart returns its stored
     * sums, which stay 0 for a plain bar.
     */
    public float getNegativeSum() {
        return isStacked() ? mNegativeSum : Math.max(-getY(), 0f);
    }

    public float getPositiveSum() {
        return isStacked() ? mPositiveSum : Math.max(getY(), 0f);
    }
}
