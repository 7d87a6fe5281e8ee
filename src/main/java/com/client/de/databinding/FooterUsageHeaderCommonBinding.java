/*
 * Declares bindable usage data for a header: a BillingUsageNormalModel.Usage and two flags,
 * showDetails and collapsed. Only usage and showDetails have abstract setters here.
 * FooterUsageHeaderCommonBindingImpl adds setCollapsed and turns the values into view updates.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lq.data.model.BillingUsageNormalModel;

public abstract class FooterUsageHeaderCommonBinding extends ViewDataBinding {

    @Bindable
    public BillingUsageNormalModel.Usage mUsage;
    @Bindable
    public boolean mShowDetails;
    @Bindable
    public boolean mCollapsed;

    public FooterUsageHeaderCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUsage(@Nullable BillingUsageNormalModel.Usage usage);

    public abstract void setShowDetails(boolean showDetails);

}
