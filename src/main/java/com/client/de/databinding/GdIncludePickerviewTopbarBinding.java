/*
 * Root holder for a picker top bar: getRoot returns whatever RelativeLayout the public rootLayout
 * field currently holds.
 */
package com.client.de.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 自定义控件 通用的pickerview的topbar
 */
public final class GdIncludePickerviewTopbarBinding implements ViewBinding {

    @NonNull
    public RelativeLayout rootLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;

    }
}
