/*
 * Abstract binding base for the main billing header that keeps the bindable MainBillingViewModel
 * and declares setViewModel abstract, so callers can set it through this type while the subclass
 * supplies the rebind.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.billing.MainBillingViewModel;

public abstract class HeaderMainBillingBinding extends ViewDataBinding {

    @Bindable
    public MainBillingViewModel mViewModel;

    public HeaderMainBillingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    public abstract void setViewModel(@Nullable MainBillingViewModel viewModel);
}
