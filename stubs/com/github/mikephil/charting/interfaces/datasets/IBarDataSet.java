// Stand-in for MPAndroidChart 3.1.0 IBarDataSet: the bar data set type that BarData holds.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
