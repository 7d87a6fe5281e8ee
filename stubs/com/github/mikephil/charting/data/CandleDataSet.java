// Stand-in for MPAndroidChart 3.1.0 CandleDataSet: candle colours, styles and shadow settings;
// y bounds come from the lows and highs.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> implements ICandleDataSet {
    private float mShadowWidth = 3f;
    private boolean mShadowColorSameAsCandle;
    private float mBarSpace = 0.1f;
    /**
     * These four colours start at 0 here, while MPAndroidChart starts them at
     * ColorTemplate.COLOR_SKIP, which its candle renderer reads as "use the data set colour".
     */
    private int mNeutralColor, mIncreasingColor, mDecreasingColor, mShadowColor;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    protected void calcMinMax(CandleEntry e) {
        super.calcMinMax(e);
        mYMin = Math.min(mYMin, e.getLow());
        mYMax = Math.max(mYMax, e.getHigh());
    }

    /** Space between candles as a share of one x step, kept within 0 to 0.45. */
    public void setBarSpace(float space) {
        mBarSpace = Math.max(0f, Math.min(space, 0.45f));
    }

    public void setShadowWidth(float width) {
        mShadowWidth = Utils.convertDpToPixel(width);
    }

    public void setShadowColor(int color) {
        mShadowColor = color;
    }

    public void setShadowColorSameAsCandle(boolean same) {
        mShadowColorSameAsCandle = same;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    @Override public float getBarSpace() { return mBarSpace; }
    @Override public float getShadowWidth() { return mShadowWidth; }
    @Override public int getShadowColor() { return mShadowColor; }
    @Override public boolean getShadowColorSameAsCandle() { return mShadowColorSameAsCandle; }
    @Override public int getNeutralColor() { return mNeutralColor; }
    @Override public int getIncreasingColor() { return mIncreasingColor; }
    @Override public int getDecreasingColor() { return mDecreasingColor; }
    @Override public Paint.Style getIncreasingPaintStyle() { return mIncreasingPaintStyle; }
    @Override public Paint.Style getDecreasingPaintStyle() { return mDecreasingPaintStyle; }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }
}
