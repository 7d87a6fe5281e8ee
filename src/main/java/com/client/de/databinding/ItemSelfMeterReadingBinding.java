/*
 * Holds the SelfMeterReadingItemViewModel for one meter-reading row;
 * ItemSelfMeterReadingBindingImpl sets mViewModel in setViewModel and reads it in executeBindings
 * and in its text listener.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.overview.meterreading.vm.SelfMeterReadingItemViewModel;

public abstract class ItemSelfMeterReadingBinding extends ViewDataBinding {

    @Bindable
    public SelfMeterReadingItemViewModel mViewModel;

    public ItemSelfMeterReadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
