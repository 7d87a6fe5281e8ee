/*
 * Binds the charge-items screen. The view model's merged item list and item binding feed the
 * RecyclerView adapter, its loading flag shows or hides the refresh layout, and its load and
 * reload commands go to the refresh layout. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears that word under the lock
 * and updates only the views whose masks intersect it. Slot 0 watches loading and slot 1 watches
 * the merged items; both are re-registered whenever the view model may have changed.
 */
package com.client.de.databinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.client.de.activity.billing.tradingsummary.BillDetailChargeItemsViewModel;
import com.client.de.widgets.AppContainerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

import app.binding.refresh.SmartRefreshBindingAdapter;
import com.client.de.R;
import com.client.de.BR;

public class ActivityBillDetailChargeItemsBindingImpl extends ActivityBillDetailChargeItemsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get slots after the bound ones, so the billing
        // container takes index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBillingContainer, 3);
    }
    // views
    @NonNull
    public final AppContainerLayout mboundView0;

    public ActivityBillDetailChargeItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots in total: the root at 0, refreshLayout at 1, recyclerView at 2 and the
        // container at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityBillDetailChargeItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields reserve the observable slots that onFieldChange dispatches on: 0 for
        // loading and 1 for the item list.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (AppContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the constant-binding flag. Every mask in executeBindings (0x3b, 0x3a,
                // 0x31, 0x30, 0x24) contains it, so a full invalidate recomputes every binding and
                // also reapplies the animator and refresh setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable is matched by BR id. A value of the wrong type fails on the cast, and an
        // unknown id returns false without touching any state.
        if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.client.de.activity.billing.tradingsummary.BillDetailChargeItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.client.de.activity.billing.tradingsummary.BillDetailChargeItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every view-model mask, so a new view model re-reads the items, the
            // commands and loading.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Only the 0x24 mask contains 0x4, so a new manager reapplies just the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel<com.client.de.activity.billing.tradingsummary.BillDetailChargeItemsViewModel>> Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 falls only in the 0x3a mask, so a new adapter re-runs setAdapter with the
            // current items and item binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onItemsChanged((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel<com.client.de.activity.billing.tradingsummary.BillDetailChargeItemsViewModel>>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all notifications set 0x1, which lies inside the 0x31 mask. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemsChanged(MergeObservableList<MultiItemViewModel<BillDetailChargeItemsViewModel>> ViewModelItems, int fieldId) {
        // List changes set 0x2, which only the 0x3a mask covers, so just the adapter binding is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is taken and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass works on a single consistent set of
        // values.
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        BindingRecyclerViewAdapter<MultiItemViewModel<BillDetailChargeItemsViewModel>> adapter = mAdapter;
        BillDetailChargeItemsViewModel viewModel = mViewModel;
        BindingCommand<Object> viewModelLoadCommand = null;
        ObservableField<Boolean> viewModelLoading = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand<Object> viewModelReloadCommand = null;
        MergeObservableList<MultiItemViewModel<BillDetailChargeItemsViewModel>> viewModelItems = null;
        int viewModelLoading_viewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;

        // 0x3b is the union of the view-model-derived masks. A change to the layout manager alone
        // (0x4) skips every view-model read.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x3aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.mergedItems
                        viewModelItems = viewModel.getMergedItems();
                    }
                // Registers the list in slot 1, or drops the watch when it is null, so later list
                // changes arrive through onItemsChanged.
                updateRegistration(1, viewModelItems);
            }
            // The commands are not observed, so they are re-read only when the view model is
            // replaced or on a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loadCommand
                        viewModelLoadCommand = viewModel.getLoadCommand();
                        // read viewModel.reloadCommand
                        viewModelReloadCommand = viewModel.getReloadCommand();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                // Slot 0 watches the loading field. A null field or a null value unboxes to false
                // below, which hides the refresh layout.
                updateRegistration(0, viewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                // Example: loading holds Boolean.TRUE, so bit 0x80 is set and the refresh layout
                // gets VISIBLE; false or null gives 0x40 and GONE. These bits only mark the branch
                // taken in the local copy.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get()) ? View.VISIBLE : View.GONE
                    viewModelLoading_viewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Constant setup, applied only on the first or a full invalidate: it sets a null item
        // animator and calls the refresh adapter's setEnabled with false.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewAdapter.setItemAnimator(this.recyclerView, null);
            SmartRefreshBindingAdapter.setEnabled(this.refreshLayout, false);
        }
        // The layout manager is applied, possibly as null, when its own bit 0x4 is set or on a
        // full invalidate.
        if ((dirtyFlags & 0x24L) != 0) {

                this.recyclerView.setLayoutManager(layoutManager);
        }
        // Connects the item binding, the items and the optional adapter to the RecyclerView. The
        // trailing nulls pass no further options.
        if ((dirtyFlags & 0x3aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, null, null, null);
        }
        // Visibility follows loading whenever loading, the view model or everything was
        // invalidated.
        if ((dirtyFlags & 0x31L) != 0) {

            this.refreshLayout.setVisibility(viewModelLoading_viewVISIBLEViewGONE);
        }
        // Both commands are passed together, so a new view model replaces both of them at once.
        if ((dirtyFlags & 0x30L) != 0) {

            SmartRefreshBindingAdapter.setCommands(this.refreshLayout, viewModelLoadCommand, viewModelReloadCommand);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
