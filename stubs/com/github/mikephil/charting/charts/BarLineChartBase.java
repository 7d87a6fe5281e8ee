// Stand-in for MPAndroidChart 3.1.0 BarLineChartBase: a chart with x, left and right axes; it
// computes axis bounds and labels, maps taps to the nearest entry and draws labels, data and marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.Collections;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    // no field initialisers here: init() runs from the super constructor
    protected YAxis mAxisLeft, mAxisRight;
    protected YAxisRenderer mAxisRendererLeft, mAxisRendererRight;
    protected Transformer mLeftAxisTransformer, mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    protected boolean mDrawGridBackground, mScaleXEnabled, mScaleYEnabled;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(AxisDependency.LEFT);
        mAxisRight = new YAxis(AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mChartTouchListener = new BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f);
        mScaleXEnabled = mScaleYEnabled = true;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(AxisDependency.LEFT), mData.getYMax(AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(AxisDependency.RIGHT), mData.getYMax(AxisDependency.RIGHT));
        prepare();
    }

    /** Lays out the content area, computes the axis labels and sets up the value-to-pixel mapping. */
    protected void prepare() {
        float dp = Utils.convertDpToPixel(1f);
        // Offsets are fixed per axis, 40 dp with the axis on and 10 dp off; the library measures
        // the label widths to size them.
        mViewPortHandler.restrainViewPort(mAxisLeft.isEnabled() ? 40 * dp : 10 * dp, 10 * dp,
                mAxisRight.isEnabled() ? 40 * dp : 10 * dp, (mXAxis.isEnabled() ? 20 * dp : 10 * dp) + mExtraBottomOffset);
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, false);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, false);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    private List<ChartData<?>> parts() {
        return mData instanceof CombinedData ? ((CombinedData) mData).getAllData() : Collections.<ChartData<?>>singletonList(mData);
    }

    /** The highlight of the entry nearest in x to the touched point, or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        prepare();
        float[] pt = {x, y};
        mLeftAxisTransformer.pixelsToValue(pt);
        Highlight best = null;
        List<ChartData<?>> parts = parts();
        for (int d = 0; d < parts.size(); d++) {
            for (int i = 0; i < parts.get(d).getDataSetCount(); i++) {
                IDataSet<? extends Entry> set = parts.get(d).getDataSetByIndex(i);
                // Every set is mapped through the left-axis transformer and judged by x distance
                // only; the library's highlighter uses each set's own axis and also weighs the
                // touch's distance in y.
                Entry e = set.isHighlightEnabled() ? set.getEntryForXValue(pt[0], Float.NaN) : null;
                if (e == null || best != null && Math.abs(e.getX() - pt[0]) >= Math.abs(best.getX() - pt[0])) continue;
                best = new Highlight(e.getX(), e.getY(), i);
                if (mData instanceof CombinedData) best.setDataIndex(d);
            }
        }
        return best;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        prepare();
        // Only labels, data and the marker are drawn; this stub draws no axis lines, grid lines or
        // limit lines, which the library draws.
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        if (mRenderer != null) mRenderer.drawData(canvas);
        if (mMarker == null || !valuesToHighlight()) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) continue;
            List<ChartData<?>> parts = parts();
            ChartData<?> part = h.getDataIndex() >= 0 && h.getDataIndex() < parts.size() ? parts.get(h.getDataIndex()) : mData;
            float[] pos = {e.getX(), e.getY()};
            getTransformer(part.getDataSetByIndex(h.getDataSetIndex()).getAxisDependency()).pointValuesToPixel(pos);
            h.setDraw(pos[0], pos[1]);
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(AxisDependency which) {
        return which == AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        mAxisRendererLeft = renderer;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        mAxisRendererRight = renderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    /**
     * Only stored: this stub never fills the content area with a grid background, as the library
     * does when this is on.
     */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }
}
