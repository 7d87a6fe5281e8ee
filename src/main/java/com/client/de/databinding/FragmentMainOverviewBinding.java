/*
 * Declares the typed view fields of the main overview screen and the bindable view-model slot that
 * the generated Impl class fills and binds; the constructor only stores the views it is given.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.overview.MainOverviewViewModel;
import com.client.de.widgets.AppContainerLayout;
import com.client.de.widgets.AppTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final IncludeLayoutInvoiceBinding invoiceLayout;

  @NonNull
  public final AppContainerLayout rootContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView statusText;

  /**
   * Written by the Impl's setViewModel, which also marks the binding dirty; assigning this field
   * directly would not trigger a rebind.
   */
  @Bindable
  public MainOverviewViewModel mViewModel;

  public FragmentMainOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, LinearLayout contentLayout, IncludeLayoutInvoiceBinding invoiceLayout,
      AppContainerLayout rootContainer, SmartRefreshLayout refreshLayout, AppTitleBar titleBar,
      TextView statusText) {
    // The local field count goes straight to ViewDataBinding, and it must equal the number of
    // observable ids the subclass handles in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.invoiceLayout = invoiceLayout;
    this.rootContainer = rootContainer;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.statusText = statusText;
  }
}
