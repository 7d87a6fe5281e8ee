/*
 * Abstract data binding with no view fields, carrying one bindable view model of type
 * SelfMeterReadingItemViewModel2 for a subclass to bind.
 */
package com.client.de.databinding;

import app.meterreading.items.SelfMeterReadingItemViewModel2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FooterSelfMeterReadingBinding extends ViewDataBinding {
  @Bindable
  public SelfMeterReadingItemViewModel2 mViewModel;

  public FooterSelfMeterReadingBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
