/*
 * Abstract binding that holds one bindable BatteryModel and an abstract setter for it. It exposes
 * no views; a generated subclass supplies the binding behaviour.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.model.BatteryModel;

public abstract class IncludeBatteryLayoutBinding extends ViewDataBinding {
    public IncludeBatteryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    @Bindable
    public BatteryModel mBattery;
    public abstract void setBattery(@Nullable BatteryModel Battery);
}
