/*
 * Abstract binding for the closed-site billing screen. It holds one FrameLayout container view and
 * a bindable slot for the BillClosedSiteViewModel, and leaves all binding work to a subclass.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.billing.closesite.BillClosedSiteViewModel;

public abstract class ActivityBillClosedSiteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  public BillClosedSiteViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for this layout.
   */
  public ActivityBillClosedSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
