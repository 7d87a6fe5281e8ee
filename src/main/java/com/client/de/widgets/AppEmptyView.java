/*
 * Shows a placeholder by inflating the include_empty_holder layout into this FrameLayout at
 * construction, so that layout's views become its children and need no further setup.
 */
package com.client.de.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.client.de.R;

/**
 * 空布局
 */
public class AppEmptyView extends FrameLayout {
    public AppEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.include_empty_holder,this);
    }
}
