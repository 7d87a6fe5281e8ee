// Stand-in for MPAndroidChart 3.1.0 IDataSet: what charts and renderers read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getEntryCount();

    T getEntryForIndex(int index);

    List<T> getEntriesForXValue(float xValue);

    /** The entry whose x is closest to xValue, or null when the set is empty. */
    T getEntryForXValue(float xValue, float closestToY);

    YAxis.AxisDependency getAxisDependency();

    int getColor(int index);

    boolean isHighlightEnabled();

    void setDrawValues(boolean enabled);
}
