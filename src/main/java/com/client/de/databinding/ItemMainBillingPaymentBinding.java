/*
 * Base binding for a payment receipt row: it holds header, detail and summary text views and the
 * bound PaymentReceiptItemViewModel read by ItemMainBillingPaymentBindingImpl.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.payment.items.PaymentReceiptItemViewModel;

public abstract class ItemMainBillingPaymentBinding extends ViewDataBinding {

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView summaryText;

  @Bindable
  public PaymentReceiptItemViewModel mViewModel;

  /**
   * Stores the three text views handed in by the subclass, which takes them from its binding
   * array.
   */
  public ItemMainBillingPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, TextView detailText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.detailText = detailText;
    this.summaryText = summaryText;
  }
}
