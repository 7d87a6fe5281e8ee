/*
 * Abstract binding for an address row. It holds the label TextView and three bindable values,
 * text, active and visible, whose setters are written by the generated implementation.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    public IncludeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
    
    /**
     * These fields are written by the subclass setters and read again in its executeBindings.
     */
    @Bindable
    public String mText;
    @Bindable
    public boolean mActive;
    @Bindable
    public boolean mVisible;
    public abstract void setVisible(boolean Visible);
    public abstract void setText(@Nullable String Text);
    public abstract void setActive(boolean Active);
}
