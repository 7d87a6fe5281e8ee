/*
 * Binds the billing detail list to a DetailBillingViewModel. An empty-state flag switches between
 * the empty view and the recycler view, and a loading flag shows or hides the refresh layout. The
 * invoice item list, its item binding and the adapter fill the recycler. Setters and three
 * observed fields only set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, re-reads only what the set bits need and re-registers each observable under
 * local ids 0 to 2.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.items.InvoiceItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.client.de.activity.billing.detail.billing.DetailBillingViewModel;
import com.client.de.adapter.DetailBillingAdapter;
import com.client.de.widgets.AppEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import app.binding.refresh.SmartRefreshBindingAdapter;
import com.client.de.BR;

public class FragmentBillingBindingImpl extends FragmentBillingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The bits are 0x1 empty-state field, 0x2 loading field, 0x4 invoice item list, 0x8 layout
     * manager, 0x10 adapter, 0x20 view model and 0x40 full rebind from invalidateAll. Bits from
     * 0x80 up are set only on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppEmptyView emptyView;

    public FragmentBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four view slots: 0 frame layout, 1 refresh layout, 2 recycler view and 3 empty
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the ids handled in onFieldChange.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.frameLayout.setTag(null);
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
                // 0x40 appears in every mask executeBindings tests. A full rebind therefore
                // recomputes all view state and reapplies the one-time recycler and refresh
                // settings.
                mDirtyFlags = 0x40L;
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
        // Returns false for any id this layout does not declare, so callers know the variable was
        // ignored.
        if (BR.layoutManager == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((DetailBillingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DetailBillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable DetailBillingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DetailBillingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls in executeBindings. Despite the handler
        // names, case 0 is the field from getEmptyState, case 1 the field from getLoading and case
        // 2 the invoice item list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshFlag((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInvoiceItems((ObservableArrayList<InvoiceItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value notification (BR._all) marks the bit. Any other property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshFlag(ObservableField<Boolean> ViewModelRefreshFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInvoiceItems(ObservableArrayList<InvoiceItemViewModel> ViewModelInvoiceItems, int fieldId) {
        // Bit 0x4 makes executeBindings pass the current list to the adapter binding again.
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        DetailBillingAdapter adapter = mAdapter;
        DetailBillingViewModel viewModel = mViewModel;
        int emptyViewVisibility;
        int recyclerViewVisibility;
        ItemBinding viewModelInvoiceItemBinding;
        ObservableArrayList viewModelInvoiceItems;
        BindingCommand<Object> viewModelRefreshCommand;
        int refreshLayoutVisibility;
        BindingCommand<Object> viewModelLoadMoreCommand;
        // 0x77 holds every input bit except the layout manager, which needs no view model read.
        // When none of them is set, all view-model values stay null or 0.
        if ((dirtyFlags & 0x77L) != 0) {
            long loadingDirty = dirtyFlags & 0x61L;
            if (loadingDirty != 0) {
                ObservableField<Boolean> viewModelLoading;
                if (viewModel != null) {
                    // The field registered as id 0 comes from getEmptyState. safeUnbox makes a
                    // null field or value count as false.
                    viewModelLoading = viewModel.getEmptyState();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(0, viewModelLoading);
                boolean viewModelLoadingUnboxViewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if (loadingDirty != 0) {
                    if (viewModelLoadingUnboxViewModelLoadingGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // Exactly one of the two views shows: an empty state of true gives empty view
                // VISIBLE and recycler GONE, and false gives the reverse.
                emptyViewVisibility = viewModelLoadingUnboxViewModelLoadingGet ? View.VISIBLE : View.GONE;
                recyclerViewVisibility = viewModelLoadingUnboxViewModelLoadingGet ? View.GONE : View.VISIBLE;
            } else {
                recyclerViewVisibility = 0;
                emptyViewVisibility = 0;
            }
            if ((dirtyFlags & 0x74L) != 0) {
                if (viewModel != null) {
                    viewModelInvoiceItemBinding = viewModel.getInvoiceItemBinding();
                    viewModelInvoiceItems = viewModel.getInvoiceItems();
                } else {
                    viewModelInvoiceItems = null;
                    viewModelInvoiceItemBinding = null;
                }
                // Only the list is observed. The item binding is re-read just when bit 0x4, 0x10,
                // 0x20 or 0x40 is set.
                updateRegistration(2, viewModelInvoiceItems);
            } else {
                viewModelInvoiceItems = null;
                viewModelInvoiceItemBinding = null;
            }
            // The commands are not observable, so they are fetched only for a new view model or a
            // full rebind. A null view model yields null commands.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelRefreshCommand = viewModel.getRefreshCommand();
                viewModelLoadMoreCommand = viewModel.getLoadMoreCommand();
            } else {
                viewModelRefreshCommand = null;
                viewModelLoadMoreCommand = null;
            }
            long refreshFlagDirty = dirtyFlags & 0x62L;
            if (refreshFlagDirty != 0) {
                ObservableField<Boolean> viewModelRefreshFlag;
                if (viewModel != null) {
                    viewModelRefreshFlag = viewModel.getLoading();
                } else {
                    viewModelRefreshFlag = null;
                }
                updateRegistration(1, viewModelRefreshFlag);
                boolean viewModelRefreshFlagUnboxViewModelRefreshFlag = ViewDataBinding.safeUnbox(viewModelRefreshFlag != null ? viewModelRefreshFlag.get() : null);
                if (refreshFlagDirty != 0) {
                    dirtyFlags |= viewModelRefreshFlagUnboxViewModelRefreshFlag ? 0x400L : 0x200L;
                }
                // The refresh layout is VISIBLE only while the getLoading field holds true and
                // GONE otherwise, so it stays hidden with no view model.
                refreshLayoutVisibility = viewModelRefreshFlagUnboxViewModelRefreshFlag ? View.VISIBLE : View.GONE;
            } else {
                refreshLayoutVisibility = 0;
            }
        } else {
            viewModelLoadMoreCommand = null;
            viewModelInvoiceItems = null;
            viewModelRefreshCommand = null;
            viewModelInvoiceItemBinding = null;
            recyclerViewVisibility = 0;
            emptyViewVisibility = 0;
            refreshLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs on a full rebind only: item animations are turned off and nested scrolling on
            // the refresh layout is disabled.
            ViewAdapter.setItemAnimator(this.recyclerView, null);
            SmartRefreshBindingAdapter.setEnableNestedScroll(this.refreshLayout, false);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The layout manager is applied whenever it changes or on a full rebind, independent
            // of the view model.
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // The item binding, list and adapter are applied together whenever any of them, the
            // view model or the full rebind bit changes. The three trailing optional arguments are
            // passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelInvoiceItemBinding, viewModelInvoiceItems, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both commands go to the refresh layout together, so a new view model replaces both
            // at once.
            SmartRefreshBindingAdapter.setSmartRefreshLayout(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
}
