// Stand-in for MPAndroidChart 3.1.0 ChartTouchListener: feeds a chart's touches to a gesture
// detector; a tap selects the value under it, or clears the selection when it hits the same one.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class ChartTouchListener<T extends Chart<?>> extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener {
    protected T mChart;
    protected GestureDetector mGestureDetector;
    protected Highlight mLastHighlighted;

    public ChartTouchListener(T chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
    }

    public void setLastHighlighted(Highlight high) {
        mLastHighlighted = high;
    }

    protected void performHighlight(Highlight h, MotionEvent e) {
        if (h == null || h.equalTo(mLastHighlighted)) {
            mChart.highlightValue(null, true);
            mLastHighlighted = null;
        } else {
            mChart.highlightValue(h, true);
            mLastHighlighted = h;
        }
    }
}
