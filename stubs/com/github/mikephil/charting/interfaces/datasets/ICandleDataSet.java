// Stand-in for MPAndroidChart 3.1.0 ICandleDataSet: the candle data set type that CandleData holds.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends IDataSet<CandleEntry> {
}
