/*
 * Abstract binding for the CO2 savings tips screen. It has no named child views, only a bindable
 * CommonViewMode slot that the subclass fills.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.base.CommonViewMode;

public abstract class ActivityCo2SavingsTipsBinding extends ViewDataBinding {
  @Bindable
  public CommonViewMode mViewModel;

  public ActivityCo2SavingsTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
