/*
 * Common base for the app's chart markers; it only passes the context and layout resource on to
 * MarkerView.
 */
package com.client.de.widgets.chart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

public class DeBaseMarkerView extends MarkerView {

    public DeBaseMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

    }
}
