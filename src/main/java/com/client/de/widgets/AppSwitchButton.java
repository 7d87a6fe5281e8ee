/*
 * Draws a checkbox as a switch: the standard check mark is removed so only the bg_switch_button
 * background shows. onMeasure always reports 45 by 24 dp, ignoring the parent's measure specs and
 * any size given in the layout.
 */
package com.client.de.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.dialog.DensityUtils;
import com.client.de.R;

public class AppSwitchButton extends AppCompatCheckBox {
    public AppSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
        setBackgroundResource(R.drawable.bg_switch_button);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置控件的宽度和高度，由 dp 转换为像素（px）
        setMeasuredDimension(DensityUtils.dpToPx(getContext(), 45), DensityUtils.dpToPx(getContext(), 24));
    }

}
