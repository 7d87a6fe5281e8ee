/*
 * Turns a LinearLayout into a vertical page container whose background colour comes from its first
 * styled attribute, or from the page_background colour when that attribute is absent. The
 * orientation is fixed in code, so any orientation set in XML is replaced.
 */
package com.client.de.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.client.de.R;

/**
 * 主要用于做纵向排版页面的容器,并提供统一的背景主题色
 */
public class AppContainerLayout extends LinearLayout {

    public AppContainerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppContainerLayout);
        if (typedArray != null) {
            // 获取背景颜色
            int backgroundColor = typedArray.getColor(0, getResources().getColor(R.color.page_background));
            setBackgroundColor(backgroundColor);
            typedArray.recycle();
        }

    }
}
