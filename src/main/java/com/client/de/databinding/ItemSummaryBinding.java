/*
 * Holds the SiteItemViewModel for one summary row in the public viewModel field, marked @Bindable
 * for the binding layer.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import summary.SiteItemViewModel;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    @Bindable
    public SiteItemViewModel viewModel;

    public ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
