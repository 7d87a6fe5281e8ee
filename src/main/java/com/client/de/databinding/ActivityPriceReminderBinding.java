/*
 * Base for the price-reminder screen's binding: it holds the bindable view-model slot and two
 * views, the title bar and the numeric price input. The subclass passes these two views in by
 * position and does all binding work. This class only keeps the references.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.me.notifications.pricereminder.PriceReminderViewModel;
import com.client.de.widgets.AppTitleBar;
import com.client.de.widgets.NumberFormatInputText;

public abstract class ActivityPriceReminderBinding extends ViewDataBinding {

    @Bindable
    public PriceReminderViewModel mViewModel;

    @NonNull
    public final AppTitleBar titleBar;

    @NonNull
    public final NumberFormatInputText priceInput;

    public ActivityPriceReminderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppTitleBar titleBar
        , NumberFormatInputText priceInput
        ) {
        // _localFieldCount tells the parent how many observable fields the subclass may register;
        // the subclass passes 5.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.priceInput = priceInput;
    }
}
