/*
 * Abstract base for the charge item row binding: it holds one bindable ChargeItemViewModel
 * reference and passes the binding component, root view and local field count to ViewDataBinding.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.billing.detail.ChargeItemViewModel;

public abstract class ItemChargeItemsBillingBinding extends ViewDataBinding {
  @Bindable
  public ChargeItemViewModel mViewModel;

  public ItemChargeItemsBillingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
