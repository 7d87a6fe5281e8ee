/*
 * Abstract data-binding base for a refreshable list layout. It keeps final references to a frame
 * container, a RecyclerView and a SmartRefreshLayout, which a subclass constructor passes in. It
 * also holds bindable slots for a SeldeMexListViewModel, a layout manager and an adapter of
 * multi-item view models.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.client.de.activity.trading.detail.fragment.SeldeMexListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentSeldeMexBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public SeldeMexListViewModel mViewModel;
    @Bindable
    public RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    public BindingRecyclerViewAdapter<MultiItemViewModel<SeldeMexListViewModel>> mAdapter;

    /**
     * The three views must already be resolved from the layout before this runs. _localFieldCount
     * is handed to ViewDataBinding as the number of observables the subclass will register.
     */
    public FragmentSeldeMexBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutContainer, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Only the signature is fixed here, typed to SeldeMexListViewModel items, and null is
     * accepted. How the adapter reaches the list is up to the concrete binding.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter<MultiItemViewModel<SeldeMexListViewModel>> adapter);

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

}
