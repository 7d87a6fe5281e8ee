/*
 * Abstract binding for a current-power section. It holds a TextView, two LinearLayouts and a
 * bindable MainSolarSystemViewModel with an abstract setter.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.solar.MainSolarSystemViewModel;

public abstract class IncludeSolarCurrentPowerBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountNameText;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * The powerText argument is stored as accountNameText and rightLayout as containerLayout.
     * Callers must pass the views in the order text, left layout, right layout.
     */
    public IncludeSolarCurrentPowerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView powerText, LinearLayout leftLayout, LinearLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNameText = powerText;
        this.leftLayout = leftLayout;
        this.containerLayout = rightLayout;
    }
    
    @Bindable
    public MainSolarSystemViewModel mViewModel;
    public abstract void setViewModel(@Nullable MainSolarSystemViewModel ViewModel);
}
