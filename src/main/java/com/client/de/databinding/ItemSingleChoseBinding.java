/*
 * Holds the ChoiceItem for one single-choice row; ItemSingleChoseBindingImpl sets it through the
 * item variable and reads it when binding.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dialogs.ChoiceItem;

public abstract class ItemSingleChoseBinding extends ViewDataBinding {

    @Bindable
    public ChoiceItem mViewModel;

    public ItemSingleChoseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
