/*
 * Abstract data binding holding a frame layout and a title bar as fixed view fields, plus a
 * bindable view model that a concrete subclass receives.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.base.CommonViewMode;
import com.client.de.widgets.AppTitleBar;

public abstract class ActivityTransactionOldHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppTitleBar titleBar;

  /**
   * Plain field marked for the binding framework; setting it directly does not refresh any view.
   */
  @Bindable
  public CommonViewMode viewModel;

  public ActivityTransactionOldHistoryBinding(Object component, View root, int localFieldCount,
      FrameLayout frameLayout, AppTitleBar titleBar) {
    super(component, root, localFieldCount);
    this.frameLayout = frameLayout;
    this.titleBar = titleBar;
  }
}
