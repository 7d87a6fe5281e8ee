/*
 * A ScrollView whose vertical scrollbar is turned off in the constructor, after the XML attributes
 * are applied, so it stays hidden whatever the layout sets.
 */
package com.client.de.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 禁用纵向滚动条的 scrollview
 */
public class AppScrollView extends ScrollView {

    public AppScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 禁用滚动条
        setVerticalScrollBarEnabled(false);
    }
}
