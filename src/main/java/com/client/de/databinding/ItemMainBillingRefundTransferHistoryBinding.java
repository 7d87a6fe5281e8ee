/*
 * Base binding for a refund transfer row: it holds header, detail and summary text views and the
 * bound RefundTransferItemViewModel.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import billing.refund.RefundTransferItemViewModel;

public abstract class ItemMainBillingRefundTransferHistoryBinding extends ViewDataBinding {

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView summaryText;

  @Bindable
  public RefundTransferItemViewModel mViewModel;

  /**
   * Subclasses pass the inflated views and the number of observable fields they register; the
   * three views are stored as given.
   */
  public ItemMainBillingRefundTransferHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, TextView detailText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.detailText = detailText;
    this.summaryText = summaryText;
  }
}
