/*
 * Chart marker on the same trading layout as the date and value marker, but showing just one
 * caller-supplied text. refreshContent leaves the text alone, so what appears is whatever setLabel
 * last set.
 */
package com.client.de.widgets.base;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.client.de.R;
import com.client.de.widgets.chart.DeBaseMarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class BaseMarkerView extends DeBaseMarkerView {

    public BaseMarkerView(Context context) {
        super(context, R.layout.pop_markview_trading);
        labelTitleText = findViewById(R.id.tvDate);
        labelValueText = findViewById(R.id.tvValue);
        findViewById(R.id.marker_root).setBackgroundResource(R.drawable.bg_chart_marker);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        super.draw(canvas, posX, posY);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e,highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        return super.getOffsetForDrawingAtPoint(xpos,ypos);
    }

    /**
     * Hides the title view and puts the text in the value view; nothing in this class makes the
     * title visible again.
     */
    public void setLabel(String yLabel){
        labelTitleText.setVisibility(View.GONE);
        labelValueText.setText(yLabel);
    }

    public final TextView labelTitleText;
    public final TextView labelValueText;

}
