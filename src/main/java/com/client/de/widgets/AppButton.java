/*
 * Builds a button as a FrameLayout holding one bold, centred TextView whose text, colour, size and
 * left icon come from the AppButton styled attributes. The constructor calls initAttributes, which
 * creates the TextView and applies each attribute or its default. Unless the matching flags are
 * true, it also sets a default background and padding, and it then adds the TextView as the only
 * child. setEnabled and setText later forward to that TextView.
 */
package com.client.de.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.client.de.R;

/**
 * 自定义按钮
 */
public class AppButton extends FrameLayout {

    public TextView textView;

    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example 20 dp at density
     * 2.75 gives 55.5, which becomes 56.
     */
    public int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
    public final void initAttributes(Context context, AttributeSet attrs) {
        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppButton);
        // 创建 TextView 并添加自定义属性
        textView = new TextView(context);
        textView.setTypeface(null, Typeface.BOLD);
        textView.invalidate();
        if (typedArray != null) {
            String buttonText = typedArray.getString(2);
            if (buttonText != null) {
                textView.setText(buttonText);
            }

            // -1 marks an unset colour, and then the app_button_text colour state list is used so
            // the text colour can follow the enabled state that setEnabled passes down.
            int textColor = typedArray.getColor(3, -1);
            if (textColor != -1) {
                textView.setTextColor(textColor);
            } else {
                // 获取 selector 文件的 ColorStateList
                int selectorColorResId = R.color.app_button_text;
                ColorStateList colorStateList = context.getResources().getColorStateList(selectorColorResId);
                textView.setTextColor(colorStateList);
            }
            // An explicit size is applied in pixels; without one the text is 15 sp.
            int textSize = typedArray.getDimensionPixelSize(4, -1);
            if (textSize != -1) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            }

            // When this flag is false, the default, the bg_app_button background is applied; when
            // it is true the view keeps whatever background it was given elsewhere.
            boolean backEnable = typedArray.getBoolean(0, false);
            if (!backEnable) {
                // 未启用时设置默认背景
                this.setBackgroundResource(R.drawable.bg_app_button);
            }
            // 设置自定义 View 的默认 padding
            boolean isPadding = typedArray.getBoolean(1, false);
            // The default padding is 20 dp left and right and 10 dp top and bottom, set on the
            // button itself rather than on the text.
            if (!isPadding) {
                // 未启用时设置默认 padding
                this.setPadding(dpToPx(20), dpToPx(10), dpToPx(20), dpToPx(10)); // 设置默认的 padding
            }
            // 获取并设置 compound drawable
            Drawable compoundDrawable = typedArray.getDrawable(5);
            if (compoundDrawable != null) {
                // 图标和文本之间的间距（dp）
                int iconPaddingDp = 5;
                // 转换为像素值
                int iconPaddingPx = dpToPx(iconPaddingDp);
                textView.setCompoundDrawablePadding(iconPaddingPx); // 添加图标与文本之间的间距
                // 图标宽度和高度（dp）
                int iconSizeDp = 20;
                // 转换为像素值
                int iconSizePx = dpToPx(iconSizeDp);
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be
                // set first; here the icon is a 20 dp square placed left of the text, 5 dp away
                // from it.
                compoundDrawable.setBounds(0, 0, iconSizePx, iconSizePx); // 设置图标的边界
                textView.setCompoundDrawables(compoundDrawable, null, null, null); // 设置 compound drawable
            }
            // WRAP_CONTENT with CENTER gravity keeps the text and icon centred inside the padded
            // button.
            LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            // 设置 TextView 在 AppButton 中的布局参数
            params.gravity = Gravity.CENTER;
            // 将 TextView 添加到 AppButton
            this.addView(textView,params);
        }
        // 释放 TypedArray
        typedArray.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // 同步 TextView 的启用状态
        if (textView != null) {
            // Keeps the TextView's enabled state in step with the button so its colour selector
            // switches with it; textView stays null until initAttributes has run.
            textView.setEnabled(enabled);
        }
    }

    /**
     * Does nothing until the TextView exists.
     */
    public void setText(String text){
        if (textView != null){
            textView.setText(text);
        }
    }
}
