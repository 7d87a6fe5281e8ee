/*
 * Chart marker for billing usage with three rows: the x label and two labelled y values.
 * refreshContent fills them only when the entry's payload is BillingUsageMarkerViewData; for any
 * other payload the rows keep their previous text. The base refreshContent is called in every
 * case, after the text is set.
 */
package com.client.de.widgets.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.client.de.R;
import com.client.de.model.BillingUsageMarkerViewData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import app.dialog.DensityUtils;

import me.goldze.mvvmhabit.base.BaseApplication;

public class BillingSmartChartMarkerView extends DeBaseMarkerView {
    /**
     * 5 dp in pixels, computed once in the constructor.
     */
    public float offsetPx;

    public final TextView xText;
    public final TextView y1Text;
    public final TextView y2Text;

    public BillingSmartChartMarkerView(Context context) {
        super(context, R.layout.smart_markview_billing);
        xText = (TextView) findViewById(R.id.tv_time_x);
        y1Text = (TextView) findViewById(R.id.tv_time_y1);
        y2Text = (TextView) findViewById(R.id.tv_time_y2);
        findViewById(R.id.marker_root).setBackgroundResource(R.drawable.bg_chart_marker);
        offsetPx = DensityUtils.dpToPx(context, 5);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        super.draw(canvas, posX, posY);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object data = e.getData();
        if (data != null && data instanceof BillingUsageMarkerViewData) {
            BillingUsageMarkerViewData displayData = (BillingUsageMarkerViewData) data;
            xText.setText(displayData.getX());
            // Row text is the resource label, a colon, then the value, so a value of 12.5 shows as
            // label:12.5 with no space.
            y1Text.setText(getResString(R.string.billing_marker_y1_label) + ":" + displayData.getY1());
            y2Text.setText(getResString(R.string.billing_marker_y2_label) + ":" + displayData.getY2());

        }
        // 每次更新内容都重新测量视图
        super.refreshContent(e, highlight);
    }

    /**
     * Resolves strings through the application instance rather than this view's context.
     */
    public final String getResString(int resId) {
        return BaseApplication.getInstance().getString(resId);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        return super.getOffsetForDrawingAtPoint(xpos, ypos);
    }
}
