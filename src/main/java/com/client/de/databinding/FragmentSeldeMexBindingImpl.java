/*
 * Wires a list screen's views to SeldeMexListViewModel through Android data binding. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later snapshots those bits and reruns, for each view, only the steps whose mask overlaps them.
 * The view model's emptyState switches between the empty view and the recycler view, and
 * loadingFlag drives the refresh layout's visibility. itemList and itemBinding feed the recycler
 * adapter, and the refresh and load-more commands go to the refresh layout; the layout manager and
 * adapter arrive as separate variables.
 */
package com.client.de.databinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.client.de.R;
import com.client.de.activity.trading.detail.fragment.SeldeMexListViewModel;
import com.client.de.widgets.AppEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

import app.binding.refresh.SmartRefreshBindingAdapter;
import com.client.de.BR;

/**
 * Binds the trading history list screen: a refresh layout, a recycler view and an empty view, all
 * driven by SeldeMexListViewModel.
 */
public class FragmentSeldeMexBindingImpl extends FragmentSeldeMexBinding  {

    /**
     * No included layouts, so mapBindings has no nested layouts to expand.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is looked up by view id; the other views are located through
        // their tags, which the constructor clears once the views are held in fields.
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final AppEmptyView emptyView;

    // 0x1 emptyState, 0x2 loadingFlag, 0x4 itemList, 0x8 layoutManager, 0x10 adapter, 0x20 viewModel, 0x40 all
    public long mDirtyFlags = -1L;
    /**
     * Inflation entry point: mapBindings gathers five views from the root into an array, indexed
     * as the second constructor expects.
     */
    public FragmentSeldeMexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 3 matches the three observables watched in onFieldChange
     * (emptyState, loadingFlag, itemList); invalidateAll at the end schedules the first full bind.
     */
    public FragmentSeldeMexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.emptyView = (AppEmptyView) bindings[3];
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: the all bit 0x40 is in every mask
                // executeBindings tests, so the next pass refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value before the constructor's invalidateAll
            // runs, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id and returns false for any id this layout does not declare; an
     * object of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.layoutManager == variableId) {
                setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
            }
            else if (BR.adapter == variableId) {
                setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel<com.client.de.activity.trading.detail.fragment.SeldeMexListViewModel>>) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.client.de.activity.trading.detail.fragment.SeldeMexListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {


        // The field is stored before the bit is marked and is only read in executeBindings, so
        // when several setters run before one rebind, the latest value wins.
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel<com.client.de.activity.trading.detail.fragment.SeldeMexListViewModel>> Adapter) {


        // Bit 0x10 reaches only the adapter step (mask 0x74), so a new adapter re-runs setAdapter
        // with the current item binding and list but leaves visibility and commands alone.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.client.de.activity.trading.detail.fragment.SeldeMexListViewModel ViewModel) {

        // 0x20 lies in every view-model mask (0x61, 0x74, 0x60, 0x62), so on the next pass all
        // three observables are re-read and re-registered against the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 emptyState, 1
        // loadingFlag, 2 itemList; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItemList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel<com.client.de.activity.trading.detail.fragment.SeldeMexListViewModel>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyState, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the only id acted on; any other id
        // returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItemList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel<com.client.de.activity.trading.detail.fragment.SeldeMexListViewModel>> ViewModelItemList, int fieldId) {
        // Marks 0x4, which re-runs only the adapter step with the view model's current item
        // binding and list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once so the whole pass works from one consistent set of values.
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        BindingRecyclerViewAdapter adapter = mAdapter;
        SeldeMexListViewModel viewModel = mViewModel;
        // These stay 0 (View.VISIBLE) when their step does not run, but each is applied only under
        // the same mask that computes it.
        int emptyViewVisibility = 0;
        int recyclerViewVisibility = 0;
        int refreshLayoutVisibility = 0;
        ItemBinding viewModelItemBinding = null;
        MergeObservableList viewModelItemList = null;
        BindingCommand<Object> viewModelRefreshCommand = null;
        BindingCommand<Object> viewModelLoadMoreCommand = null;

        // 0x77 joins every bit that needs to read the view model; a layout manager change alone
        // (0x8) skips this block.
        if ((dirtyFlags & 0x77L) != 0) {
                long emptyStateFlags = dirtyFlags & 0x61L;
                if (emptyStateFlags != 0) {
                        ObservableField<Boolean> viewModelEmptyState = null;
                        if (viewModel != null) {
                            // read viewModel.emptyState
                            viewModelEmptyState = viewModel.getEmptyState();
                        }
                        // Points slot 0 at the current emptyState field, so after a view model
                        // swap only the new field notifies this binding; a null argument leaves
                        // nothing registered.
                        updateRegistration(0, viewModelEmptyState);

                        // safeUnbox turns a null field or null value into false; for example, a
                        // null view model gives emptyState false, so the empty view is GONE and
                        // the list is VISIBLE.
                        boolean emptyState = ViewDataBinding.safeUnbox(viewModelEmptyState != null ? viewModelEmptyState.get() : null);
                        if (emptyStateFlags != 0) {
                            if (emptyState) {
                                    dirtyFlags |= 0x100L | 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x80L | 0x800L;
                            }
                        }
                        // an empty list shows the empty view instead of the list
                        emptyViewVisibility = emptyState ? View.VISIBLE : View.GONE;
                        recyclerViewVisibility = emptyState ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x74L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemBinding and viewModel.itemList
                            viewModelItemBinding = viewModel.getItemBinding();
                            viewModelItemList = viewModel.getItemList();
                        }
                        // Only the merge list is observed; the item binding is read but not
                        // watched, so a new item binding takes effect only when another bit in
                        // 0x74 is set.
                        updateRegistration(2, viewModelItemList);
                }
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                        // The commands are not observable, so they are re-read only on a view
                        // model change or full invalidation.
                        viewModelRefreshCommand = viewModel.getRefreshCommand();
                        viewModelLoadMoreCommand = viewModel.getLoadMoreCommand();
                }
                long loadingFlagFlags = dirtyFlags & 0x62L;
                if (loadingFlagFlags != 0) {
                        ObservableField<Boolean> viewModelLoadingFlag = null;
                        if (viewModel != null) {
                            // read viewModel.loadingFlag
                            viewModelLoadingFlag = viewModel.getLoadingFlag();
                        }
                        updateRegistration(1, viewModelLoadingFlag);

                        boolean loadingFlag = ViewDataBinding.safeUnbox(viewModelLoadingFlag != null ? viewModelLoadingFlag.get() : null);
                        if (loadingFlagFlags != 0) {
                            dirtyFlags |= loadingFlag ? 0x400L : 0x200L;
                        }
                        // Example: loadingFlag holding true makes the refresh layout VISIBLE;
                        // false, null or no view model makes it GONE.
                        refreshLayoutVisibility = loadingFlag ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Both views are set under one mask, so the empty view and the list always receive
            // opposite visibilities.
            this.emptyView.setVisibility(emptyViewVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on full invalidation (0x40): passes a null item animator and turns
            // load-more off; no variable change repeats these two calls.
            ViewAdapter.setItemAnimator(this.recyclerView, null);
            SmartRefreshBindingAdapter.setEnableLoadMore(this.refreshLayout, false);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Runs after setLayoutManager or on full invalidation; the value, null included, goes
            // straight to the RecyclerView.
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // Hands item binding, list and adapter to the library with its three trailing optional
            // arguments left null; with no view model both item binding and list are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both commands are passed together; with no view model both are null.
            SmartRefreshBindingAdapter.setCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
}
