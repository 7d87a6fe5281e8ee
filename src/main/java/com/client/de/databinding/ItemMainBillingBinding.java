/*
 * Base binding for an invoice row: it holds the status icon, the trading list container and four
 * text views, plus the bound InvoiceItemViewModel that ItemMainBillingBindingImpl reads in
 * executeBindings.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.billing.items.InvoiceItemViewModel;

public abstract class ItemMainBillingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView paidText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView statusText;

  @Bindable
  public InvoiceItemViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable fields a subclass may register;
   * ItemMainBillingBindingImpl passes 2, for tradings and invoice.
   */
  public ItemMainBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, LinearLayout listContainer, TextView paidText, TextView amountText,
      TextView periodText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.listContainer = listContainer;
    this.paidText = paidText;
    this.amountText = amountText;
    this.periodText = periodText;
    this.statusText = statusText;
  }
}
