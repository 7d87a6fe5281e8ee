/*
 * Binds the refund transfer history screen to a RefundTransferHistoryViewModel. The view model's
 * empty flag switches between the list and the empty view, and its item list with ItemBinding
 * feeds the RecyclerView adapter. setViewModel and the two registered observables set bits in
 * mDirtyFlags. executeBindings takes those bits under the lock and updates only the views whose
 * inputs changed.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.de.activity.billing.detail.refundtransfer.RefundTransferHistoryViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import billing.refund.RefundTransferItemViewModel;
import com.client.de.R;
import com.client.de.BR;

/**
 * This class holds all bindings from one or more layout files.
 */
public class FragmentRefundTransferHistoryBindingImpl extends FragmentRefundTransferHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the refresh layout is located by id, at slot 3; the other slots are filled from
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }
    /**
     * Bits: 0x1 is the empty field, 0x2 is the items list, 0x4 means the view model was replaced
     * and 0x8 is a full invalidate. Bits 0x10–0x80 appear only in executeBindings' local copy. The
     * start value -1 sets every bit.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.client.de.widgets.AppContainerLayout mboundView0;
    @NonNull
    public final com.client.de.widgets.AppEmptyView mboundView2;

    public FragmentRefundTransferHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots hold the root container (0), the RecyclerView (1), the empty view (2) and
        // the refresh layout (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentRefundTransferHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables can be registered: the empty field as id 0 and the items list as id 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (com.client.de.widgets.AppContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.client.de.widgets.AppEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask, and the item animator step runs on this bit alone.
                mDirtyFlags = 0x8L;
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
        // 34 is the binding id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((RefundTransferHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RefundTransferHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model refreshes visibility and the
            // adapter, but not the item animator.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the registration ids from executeBindings: 0 for the empty field, 1
        // for the items list.
        switch (localFieldId) {
            case 0 :
                return onLoadingChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onItemsChange((androidx.databinding.ObservableArrayList<RefundTransferItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the list reported for the whole object marks 0x2, so the next pass hands the
     * list to the adapter again.
     */
    public final boolean onItemsChange(androidx.databinding.ObservableArrayList<RefundTransferItemViewModel> ViewModelItems, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleBarVisibleInverse = 0;
        java.lang.Boolean viewModelEmptyGet = null;
        int viewModelEmptyViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmpty = null;
        ItemBinding viewModelItemBinding = null;
        RefundTransferHistoryViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList<RefundTransferItemViewModel> viewModelItems = null;
        boolean viewModelEmptyGet1 = false;

        // 0xf covers all four input bits; without any of them the defaults declared above stay in
        // place.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1. Example: empty true makes the empty view VISIBLE and the
            // RecyclerView GONE. False, a null value or a null view model (safeUnbox gives false)
            // makes the RecyclerView VISIBLE and the empty view GONE.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEmpty()
                    viewModelEmpty = viewModel.getEmpty();
                }
                updateRegistration(0, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.getEmpty().get()
                    viewModelEmptyGet = viewModelEmpty.get();
                }


                // read safeUnbox(viewModel.getEmpty().get())
                viewModelEmptyGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelEmptyGet1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if(viewModelEmptyGet1) {
                    titleBarVisibleInverse = android.view.View.GONE;
            }
            else {
                    titleBarVisibleInverse = android.view.View.VISIBLE;
            }
            if (viewModelEmptyGet1) {
                    viewModelEmptyViewVisibleViewGone = android.view.View.VISIBLE;
            }
            else {
                    viewModelEmptyViewVisibleViewGone = android.view.View.GONE;
            }
            }
            // 0xe is 0x8|0x4|0x2. With no view model the item binding and the list both stay null,
            // and registration 1 is dropped.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getItemBinding()
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.getItems()
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(1, viewModelItems);
            }
        }
        // Both visibilities come from the same flag, so exactly one of the two views shows.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(viewModelEmptyViewVisibleViewGone);
            this.recyclerView.setVisibility(titleBarVisibleInverse);
        }
        // Runs only on a full invalidate, which the constructor triggers. A later setViewModel
        // alone does not reapply it.
        if ((dirtyFlags & 0x8L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes null for the adapter, item ids, view holder factory and diff config, leaving
            // those choices to BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
