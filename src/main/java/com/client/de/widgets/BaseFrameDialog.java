/*
 * An AlertDialog base whose show() adjusts the window once the dialog is displayed. It lets the
 * input method open again and replaces the window background so only the dialog's own content is
 * drawn.
 */
package com.client.de.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/**
 * dialog 基类
 */
public class BaseFrameDialog extends AlertDialog {

    public BaseFrameDialog(@NonNull Context context) {
        // Theme id 0 lets AlertDialog resolve its theme from the context.
        this(context, 0);
    }


    public BaseFrameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        // The flag is cleared after super.show(), so it is removed even if it was set while the
        // dialog built its content.
        super.show();
        Window window = this.getWindow();
        // 清除 FLAG_ALT_FOCUSABLE_IM 标志位，使输入框可以弹出输入法
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // 背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置空的 BitmapDrawable 作为背景
        window.setBackgroundDrawable(new BitmapDrawable());
    }
}
