/*
 * Chart marker that shows a date line and a value line for the highlighted entry, chosen by the
 * type of the entry's data payload. DisplayData gives a date and the price text; WeekDisplayData
 * gives a date and four labelled lines for open, close, lowest and highest; any other payload, or
 * none, empties both views. Labels come from string resources through the application instance.
 * The base refreshContent runs after the text is set, so the marker's size follows the new text.
 */
package com.client.de.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.client.de.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lq.data.model.DisplayData;
import com.lq.data.model.WeekDisplayData;

import app.dialog.DateTextUtils;
import app.dialog.DensityUtils;

import me.goldze.mvvmhabit.base.BaseApplication;

public class XYMarkerView extends MarkerView {
    /**
     * 5 dp converted to pixels once at construction.
     */
    public float offsetPx;


    // region Property
    public final TextView dateText;
    public final TextView valueText;
    // endregion

    public XYMarkerView(Context context) {
        super(context, R.layout.pop_markview_trading);
        dateText = (TextView) findViewById(R.id.tvDate);
        valueText = (TextView) findViewById(R.id.tvValue);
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
        if (data != null && data instanceof DisplayData) {
            DisplayData displayData = (DisplayData) data;
            // This case formats getDate through timeOrEmpty, while the week case uses
            // timeTextOrEmpty on getDisplay_data.
            dateText.setText(DateTextUtils.timeOrEmpty(displayData.getDate()));
            valueText.setText(""+displayData.getPrice_text());
        } else if (data != null && data instanceof WeekDisplayData) {
            WeekDisplayData displayData = (WeekDisplayData) data;
            dateText.setText(DateTextUtils.timeTextOrEmpty(displayData.getDisplay_data()));

            // Four lines joined by newlines, each a resource label followed directly by its value,
            // e.g. the open label then 10.2, then the close label then 11.0.
            valueText.setText(getResString(R.string.marker_open)
                    + displayData.getOpen()
                    +"\n"
                    + getResString(R.string.marker_close)
                    + displayData.getClose()
                    +"\n"
                    + getResString(R.string.marker_lowest)
                    + displayData.getLowest()
                    +"\n"
                    + getResString(R.string.marker_highest)
                    + displayData.getHighest());
        } else {
            // Cleared so text from a previously highlighted entry does not remain for an entry
            // without a known payload.
            dateText.setText("");
            valueText.setText("");

        }

        // 每次更新内容都重新测量视图
        super.refreshContent(e, highlight);
    }

    /**
     * Looks strings up through the application instance instead of this view's context.
     */
    public final String getResString(int resId) {
        return BaseApplication.getInstance().getString(resId);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        return super.getOffsetForDrawingAtPoint(xpos, ypos);
    }
}
