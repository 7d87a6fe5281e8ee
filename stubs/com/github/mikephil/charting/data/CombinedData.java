// Stand-in for MPAndroidChart 3.1.0 CombinedData: bar and line data shown together; its data sets
// and bounds are those of both.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;

    public CombinedData() {
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    /** The parts that are set, bar data first; a highlight's data index counts in this list. */
    public List<ChartData<?>> getAllData() {
        List<ChartData<?>> all = new ArrayList<>();
        // The library lists line data before bar data, so data indices differ.
        if (mBarData != null) all.add(mBarData);
        if (mLineData != null) all.add(mLineData);
        return all;
    }

    @Override
    public void notifyDataChanged() {
        mDataSets.clear();
        for (ChartData<?> data : getAllData()) {
            data.notifyDataChanged();
            mDataSets.addAll(data.getDataSets());
        }
        calcMinMax();
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        List<ChartData<?>> all = getAllData();
        int index = highlight.getDataIndex();
        if (index < 0 || index >= all.size()) return super.getEntryForHighlight(highlight);
        return all.get(index).getEntryForHighlight(highlight);
    }
}
