// Stand-in for MPAndroidChart 3.1.0 ICandleDataSet: the candle data set type that CandleData holds.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends IDataSet<CandleEntry> {
    float getBarSpace();

    float getShadowWidth();

    int getShadowColor();

    boolean getShadowColorSameAsCandle();

    int getNeutralColor();

    int getIncreasingColor();

    int getDecreasingColor();

    Paint.Style getIncreasingPaintStyle();

    Paint.Style getDecreasingPaintStyle();
}
