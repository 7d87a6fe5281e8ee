/*
 * A vertical LinearLayout drawn on the bg_content_card background; both settings are applied in
 * code after the XML attributes, so they override any set there.
 */
package com.client.de.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import com.client.de.R;

public class AppContentLayout extends LinearLayout {

    public AppContentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.bg_content_card);
    }
}
