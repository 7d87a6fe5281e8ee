/*
 * Holds the bindable SeldeMexHeadViewModel item and the header's title text view;
 * HeaderTransactionBindingImpl writes the item's spannable title into titleText.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import seldemex.SeldeMexHeadViewModel;

public abstract  class HeaderTransactionBinding extends ViewDataBinding {
  @Bindable
  public SeldeMexHeadViewModel mItem;
  @NonNull
  public final TextView titleText;

  /**
   * titleText is passed in by the subclass from its bindings array.
   */
  public HeaderTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
