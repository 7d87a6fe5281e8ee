/*
 * Exposes a LinearLayout field as the ViewBinding root, and getRoot returns whatever rootView last
 * held.
 */
package com.client.de.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 登录界面的标题栏布局
 */
public final class IncludeTitleBarLoginBinding implements ViewBinding {

  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
