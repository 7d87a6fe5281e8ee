// Stand-in for MPAndroidChart 3.1.0 ILineDataSet: the line data set type that LineData holds.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    /** In pixels. */
    float getLineWidth();
}
