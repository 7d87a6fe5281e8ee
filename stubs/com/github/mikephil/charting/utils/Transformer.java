// Stand-in for MPAndroidChart 3.1.0 Transformer: maps chart values to pixels of the content
// rectangle and back (linear, no zoom).
package com.github.mikephil.charting.utils;

public class Transformer {
    protected ViewPortHandler mViewPortHandler;
    private float mXMin, mDeltaX = 1f, mYMin, mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        // A zero range counts as 1 here; the library scales such an axis by zero.
        mDeltaX = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mDeltaY = deltaY == 0f ? 1f : deltaY;
    }

    /** Turns (x, y) value pairs into pixel positions, in place. */
    public void pointValuesToPixel(float[] pts) {
        ViewPortHandler h = mViewPortHandler;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = h.contentLeft() + (pts[i] - mXMin) / mDeltaX * h.contentWidth();
            pts[i + 1] = h.contentBottom() - (pts[i + 1] - mYMin) / mDeltaY * h.contentHeight();
        }
    }

    /** Turns pixel positions into (x, y) values, in place. */
    public void pixelsToValue(float[] pixels) {
        ViewPortHandler h = mViewPortHandler;
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = mXMin + (pixels[i] - h.contentLeft()) / Math.max(h.contentWidth(), 1f) * mDeltaX;
            pixels[i + 1] = mYMin + (h.contentBottom() - pixels[i + 1]) / Math.max(h.contentHeight(), 1f) * mDeltaY;
        }
    }
}
