/*
 * Declares the bindable state of a usage header: title, detail and value strings, a visible flag,
 * and the root LinearLayout passed in through the constructor. FooterUsageHeaderBindingImpl
 * implements the four setters, each of which stores its field and requests a rebind.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FooterUsageHeaderBinding extends ViewDataBinding {

    @Bindable
    public String mTitleText;
    @Bindable
    public String mDetailText;
    @Bindable
    public boolean mVisible;
    @Bindable
    public String mValueText;
    @NonNull
    public final LinearLayout layout;

    public FooterUsageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

    public abstract void setTitleText(@Nullable String titleText);

    public abstract void setDetailText(@Nullable String detailText);

    public abstract void setVisible(boolean visible);

    public abstract void setValueText(@Nullable String valueText);

}
