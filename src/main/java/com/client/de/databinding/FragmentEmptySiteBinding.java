/*
 * Declares the typed view holder for an empty-site screen: a button, a pull-to-refresh layout and
 * a text view kept as final fields, plus a bindable view model slot that a subclass fills and
 * binds. The constructor hands the binding component, root and observable count to
 * ViewDataBinding.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.container.empty.SiteEmptyFragmentViewModel;
import com.client.de.widgets.AppButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentEmptySiteBinding extends ViewDataBinding {
  @NonNull
  public final AppButton siteButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyTextView;

  @Bindable
  public SiteEmptyFragmentViewModel mViewModel;

  public FragmentEmptySiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton siteButton, SmartRefreshLayout refreshLayout, TextView emptyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siteButton = siteButton;
    this.refreshLayout = refreshLayout;
    this.emptyTextView = emptyTextView;
  }
}
