/*
 * Abstract binding base for a billing charge header row; it keeps the bindable
 * ChargeHeaderItemViewModel that the implementing subclass reads on each rebind.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.billing.detail.ChargeHeaderItemViewModel;

public abstract class HeaderChargeItemsBillingBinding extends ViewDataBinding {

    @Bindable
    public ChargeHeaderItemViewModel mViewModel;

    public HeaderChargeItemsBillingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
