/*
 * Base for the self-meter-reading screen's binding. It declares three bindable slots, the view
 * model, a recycler adapter and a layout manager, as public fields. It holds no view references
 * because none are passed in. Subclasses must give setters for the adapter and layout manager;
 * this class declares no setter for the view model.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.client.de.activity.overview.meterreading.SelfMeterReadingViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitySelfMeterReadingBinding extends ViewDataBinding {

    @Bindable
    public SelfMeterReadingViewModel viewModel;

    @Bindable
    public BindingRecyclerViewAdapter<MultiItemViewModel<SelfMeterReadingViewModel>> adapter;

    @Bindable
    public RecyclerView.LayoutManager layoutManager;

    public ActivitySelfMeterReadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Only the component, root and local field count reach the parent, since this layout
        // contributes no named views here.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The adapter is typed to MultiItemViewModel items of this screen's view model, so only such
     * items fit this slot.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter<MultiItemViewModel<SelfMeterReadingViewModel>> adapter);

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);
}
