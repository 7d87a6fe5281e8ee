/*
 * Declares the history detail screen's binding base: six views (a title bar and five texts) plus
 * the bindable view model. The concrete binding passes the views from its mapped slots to the
 * constructor, which stores each one once as a final field.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.billing.detail.refundtransfer.detail.HistoryDetailViewModel;
import com.client.de.widgets.AppTitleBar;

public abstract class ActivityHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  /**
   * Set through the concrete binding's setViewModel, which also marks the binding dirty and
   * requests a rebind.
   */
  @Bindable
  public HistoryDetailViewModel mViewModel;

  public ActivityHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar titleBar, TextView labelText, TextView valueText,
      TextView detailText, TextView noteText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.statusText = statusText;
  }
}
