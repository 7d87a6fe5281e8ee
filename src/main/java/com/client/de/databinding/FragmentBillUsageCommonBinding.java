/*
 * Declares the bindable state of a bill usage fragment, a Usage, a full BillingUsageNormalModel
 * and expanded, collapsed and loading flags, together with three views received in the
 * constructor: a chart container FrameLayout, an MPAndroidChart BarChart and a title TextView. The
 * getters return the stored fields directly, and the setters are left abstract.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.lq.data.model.BillingUsageNormalModel;

public abstract class FragmentBillUsageCommonBinding extends ViewDataBinding {

    @Bindable
    public BillingUsageNormalModel.Usage mUsage;
    @Bindable
    public boolean mExpanded;
    @Bindable
    public BillingUsageNormalModel mModel;
    @Bindable
    public boolean mCollapsed;
    @Bindable
    public boolean mLoading;
    @NonNull
    public final FrameLayout chartContainer;
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, and the three views are kept as final
     * fields for direct use by callers.
     */
    public FragmentBillUsageCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout chartContainer, BarChart barChart, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartContainer = chartContainer;
        this.barChart = barChart;
        this.titleText = titleText;
    }

    /**
     * Returns the field as last assigned; nothing here reads it back from a view.
     */
    public @Nullable BillingUsageNormalModel.Usage getUsage() {
        return mUsage;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    /**
     * Returns the last value passed to setModel, or null if it was never set.
     */
    public @Nullable BillingUsageNormalModel getModel() {
        return mModel;
    }

    /**
     * Reflects only what the last setLoading call stored in mLoading.
     */
    public boolean isLoading() {
        return mLoading;
    }

    public abstract void setUsage(@Nullable BillingUsageNormalModel.Usage usage);

    /**
     * collapsed has a setter but no getter in this class.
     */
    public abstract void setLoading(boolean loading);

    public abstract void setExpanded(boolean expanded);

    public abstract void setCollapsed(boolean collapsed);

    public abstract void setModel(@Nullable BillingUsageNormalModel model);

}
