/*
 * Declares the bindable MeterReadingInfoViewModel slot for the meter reading header;
 * HeaderSelfMeterReadingBindingImpl fills it in setViewModel and reads it in executeBindings.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.meterreading.items.MeterReadingInfoViewModel;

public abstract  class HeaderSelfMeterReadingBinding extends ViewDataBinding {
  @Bindable
  public MeterReadingInfoViewModel mViewModel;

  public HeaderSelfMeterReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
