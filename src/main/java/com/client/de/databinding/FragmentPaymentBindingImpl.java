/*
 * Connects the payment list layout to a PaymentViewModel, a layout manager and a receipt adapter.
 * Each input sets one bit in mDirtyFlags: 0x1 empty state, 0x2 receipt list, 0x4 loading flag, 0x8
 * layout manager, 0x10 adapter, 0x20 view model, and 0x40 full invalidation. executeBindings takes
 * and clears the bits, reads from the view model only the values whose bits are set, then pushes
 * them to the views. Each view update is guarded by a mask of the bits that can change it, and
 * three observables from the view model are watched as local fields 0 to 2.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.payment.items.PaymentReceiptItemViewModel;

import com.client.de.R;

import app.binding.refresh.SmartRefreshBindingAdapter;
import com.client.de.BR;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is located by its emptyView id and later handed to the base class as its
        // FrameLayout; slots 0 to 3 are located by binding tags.
        sViewsWithIds.put(R.id.emptyView, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.client.de.widgets.AppEmptyView mboundView3;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots, indexes 0 to 4, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the empty-state field, 1 the receipt list and 2 the loading
        // field, each registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.client.de.widgets.AppEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it clears the all-ones initial value and
                // leaves just 0x40. Every mask in executeBindings includes 0x40, so the next bind
                // writes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings, so only this binding's own flags decide.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the three known ids to their setters; any other id returns false, and a value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<PaymentReceiptItemViewModel>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.client.de.activity.billing.detail.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        // Only the 0x48 mask holds bit 0x8, so a new layout manager changes nothing but the
        // recycler's layout manager.
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<PaymentReceiptItemViewModel> Adapter) {
        // Bit 0x10 appears only in masks 0x72 and 0x77. A new adapter therefore rereads the item
        // binding and receipt list and attaches them again, but leaves visibility and commands
        // alone.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.client.de.activity.billing.detail.payment.PaymentViewModel ViewModel) {
        // Bit 0x20 is in every view-model mask (0x61, 0x72, 0x60, 0x64), so swapping the view
        // model rereads all its values and re-registers all three observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot number that was given to updateRegistration; an unknown slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<PaymentReceiptItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the next two work the same way: only a BR._all notification sets their bit
     * (0x1, 0x2 or 0x4) and returns true, while any other property id returns false and leaves the
     * flags alone.
     */
    public final boolean onChangeViewModelEmptyFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<PaymentReceiptItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRefreshFlag, int fieldId) {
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
        // Copying and then zeroing under the lock lets changes made during the bind set new bits
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmptyFlagGet = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        int viewModelEmptyFlagViewRecycler = 0;
        androidx.databinding.ObservableArrayList<PaymentReceiptItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRefreshFlag = null;
        int viewModelRefreshFlagAppRefresh = 0;
        boolean viewModelEmptyFlagInt = false;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<PaymentReceiptItemViewModel> adapter = mAdapter;
        me.goldze.mvvmhabit.binding.command.BindingCommand refreshCommand = null;
        java.lang.Boolean viewModelRefreshFlagGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelReceiptItemBinding = null;
        com.client.de.activity.billing.detail.payment.PaymentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyFlag = null;
        boolean viewModelRefreshFlagInt = false;
        int viewModelEmptyFlagViewRecycler2 = 0;

        // 0x77 is every bit except the layout-manager bit 0x8, which needs nothing from the view
        // model, so a change to the layout manager alone skips all reads.
        if ((dirtyFlags & 0x77L) != 0) {


            // The empty state is reread for its own change (0x1), a new view model (0x20) or
            // invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyFlag = viewModel.getEmptyState();
                    }
                    // Moves the listener to the current field, or drops it when there is no view
                    // model.
                    updateRegistration(0, viewModelEmptyFlag);


                    if (viewModelEmptyFlag != null) {
                        // read viewModel.emptyState.get()
                        viewModelEmptyFlagGet = viewModelEmptyFlag.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyState.get())
                    viewModelEmptyFlagInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyFlagGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelEmptyFlagInt) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyState.get()) ? View.VISIBLE : View.GONE
                    viewModelEmptyFlagViewRecycler = ((viewModelEmptyFlagInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyState.get()) ? View.GONE : View.VISIBLE
                    viewModelEmptyFlagViewRecycler2 = ((viewModelEmptyFlagInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x72 covers list changes (0x2), a new adapter (0x10), a new view model and
            // invalidation, which are all the inputs the adapter step below uses.
            if ((dirtyFlags & 0x72L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.receiptItemBinding
                        viewModelReceiptItemBinding = viewModel.getReceiptItemBinding();
                        // read viewModel.receiptItems
                        viewModelItems = viewModel.getReceiptItems();
                }
                // Because the list is watched as slot 1, a list notification sets bit 0x2 and
                // reruns the adapter step.
                updateRegistration(1, viewModelItems);
            }
            // The refresh command depends only on which view model is bound, so it is reread just
            // for 0x20 or 0x40.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        refreshCommand = viewModel.getRefreshCommand();
                    }
            }
            // Mask 0x64 covers a loading-field change (0x4), a new view model or invalidation.
            if ((dirtyFlags & 0x64L) != 0) {



                    // getLoading() supplies the field whose value sets the refresh layout's
                    // visibility below.
                    if (viewModel != null) {
                        // read viewModel.refreshVisible
                        viewModelRefreshFlag = viewModel.getLoading();
                    }
                    // Because the field is watched as slot 2, a change to it comes back as bit
                    // 0x4.
                    updateRegistration(2, viewModelRefreshFlag);


                    // A missing field or value unboxes to false, which makes the refresh layout
                    // GONE.
                    if (viewModelRefreshFlag != null) {
                        // read viewModel.refreshVisible.get()
                        viewModelRefreshFlagGet = viewModelRefreshFlag.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshVisible.get())
                    viewModelRefreshFlagInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshFlagGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelRefreshFlagInt) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshVisible.get()) ? View.VISIBLE : View.GONE
                    viewModelRefreshFlagAppRefresh = ((viewModelRefreshFlagInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // For example, an emptyState of true makes the empty view VISIBLE and the recycler GONE. A
        // value of false, or no view model at all, makes the empty view GONE and the recycler
        // VISIBLE, so exactly one of the two shows.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView3.setVisibility(viewModelEmptyFlagViewRecycler);
            this.recyclerView.setVisibility(viewModelEmptyFlagViewRecycler2);
        }
        // This runs only on invalidation (0x40), not on later changes: it removes the recycler's
        // item animator and turns off load-more on the refresh layout.
        if ((dirtyFlags & 0x40L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
            SmartRefreshBindingAdapter.setEnableLoadMore(this.refreshLayout, false);
        }
        // Runs for a new layout manager or on invalidation; a null layout manager is passed
        // through as it is.
        if ((dirtyFlags & 0x48L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Passes the item binding, the receipt list and the current adapter field; the three
        // trailing arguments are null.
        if ((dirtyFlags & 0x72L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelReceiptItemBinding, viewModelItems, adapter, null, null, null);
        }
        // A loading value of true gives VISIBLE; false or a missing value gives GONE.
        if ((dirtyFlags & 0x64L) != 0) {

            this.refreshLayout.setVisibility(viewModelRefreshFlagAppRefresh);
        }
        // Binds the view model's refresh command to the refresh layout, leaving the second command
        // argument null; with no view model, the first argument is null too.
        if ((dirtyFlags & 0x60L) != 0) {

            SmartRefreshBindingAdapter.setCommands(this.refreshLayout, refreshCommand, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
