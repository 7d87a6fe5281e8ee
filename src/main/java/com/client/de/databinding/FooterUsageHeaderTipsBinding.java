/*
 * Declares a tips footer with a visibility flag and a text. Only setTipsText is abstract here;
 * FooterUsageHeaderTipsBindingImpl adds setTipsVisible and applies both values to views.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FooterUsageHeaderTipsBinding extends ViewDataBinding {

    @Bindable
    public boolean mTipsVisible;
    @Bindable
    public String mTipsText;

    public FooterUsageHeaderTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTipsText(@Nullable String tipsText);
}
