/*
 * Abstract binding base for the refund transfer fragment; it holds the bindable view model
 * reference that the implementing subclass reads whenever it rebinds the views.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.overview.refundtransfer.RefundTransferViewModel;

public abstract class FragmentTransferBinding extends ViewDataBinding {

    @Bindable
    public RefundTransferViewModel mViewModel;

    public FragmentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
