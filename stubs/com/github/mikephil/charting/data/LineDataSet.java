// Stand-in for MPAndroidChart 3.1.0 LineDataSet (with LineRadarDataSet): line, fill and circle settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private Mode mMode = Mode.LINEAR;
    private float mLineWidth = Utils.convertDpToPixel(2.5f);
    private boolean mDrawFilled;
    private int mFillAlpha = 85;
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mCircleColor = Color.rgb(140, 234, 255);
    private float mCubicIntensity = 0.2f;
    private boolean mDrawCircles = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    /** Width in dp, kept within 0.2 to 10. */
    public void setLineWidth(float width) {
        mLineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(width, 10f)));
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    /** Kept within 0.05 to 1. */
    public void setCubicIntensity(float intensity) {
        mCubicIntensity = Math.max(0.05f, Math.min(intensity, 1f));
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }
}
