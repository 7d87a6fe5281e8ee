/*
 * Declares the base binding for a personal detail screen. It holds three TextViews handed in by a
 * subclass constructor and a @Bindable mViewModel of type PersonalDetailsViewModel.
 * _localFieldCount is forwarded to ViewDataBinding and sets how many observable fields the binding
 * can register.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.me.personal.PersonalDetailsViewModel;

public abstract class ActivityPersonalDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView hintView;

    public ActivityPersonalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView valueView
        , TextView hintView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
        this.hintView = hintView;
    }
    @Bindable
    public PersonalDetailsViewModel mViewModel;
}
