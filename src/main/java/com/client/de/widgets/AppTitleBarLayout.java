/*
 * A LinearLayout with no added behaviour; the one-argument constructor passes null attributes to
 * the two-argument one.
 */
package com.client.de.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class AppTitleBarLayout extends LinearLayout {

    public AppTitleBarLayout(Context context) {
        this(context,null);
    }

    public AppTitleBarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


}
