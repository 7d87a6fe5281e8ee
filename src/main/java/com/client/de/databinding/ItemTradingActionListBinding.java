/*
 * Abstract data binding base that exposes a bindable SeldeMexItemViewModel field for subclasses to
 * read. It forwards the binding component, root view and observable-field count to
 * ViewDataBinding.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import seldemex.SeldeMexItemViewModel;

public abstract class ItemTradingActionListBinding extends ViewDataBinding {
    @Bindable
    public SeldeMexItemViewModel viewModel;

    public ItemTradingActionListBinding(Object mBindingComponent, View mRoot, int mLocalFieldCount){
        super(mBindingComponent, mRoot, mLocalFieldCount);
    }
}
