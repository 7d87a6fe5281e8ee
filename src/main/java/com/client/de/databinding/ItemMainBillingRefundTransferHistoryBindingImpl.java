/*
 * Binds one refund-transfer history row to a RefundTransferItemViewModel: its status, amount,
 * title and createdAt ObservableFields feed a status TextView and three text views, and its
 * command becomes the row's click handler. Changes are recorded as bits in mDirtyFlags before a
 * rebind is requested: setViewModel sets 0x10, a field listener sets 0x1 to 0x8, and invalidateAll
 * sets 0x20. executeBindings takes and clears those bits, re-reads only the fields whose mask
 * matches, moves the listeners to the current fields and pushes the values into the views. The
 * constructor must end with invalidateAll so that the first pass matches every mask.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.client.de.BR;

public class ItemMainBillingRefundTransferHistoryBindingImpl extends ItemMainBillingRefundTransferHistoryBinding {

    /**
     * Null tells mapBindings there are no included layouts and no extra id-only views to collect.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * Collects the five tagged views, indexes 0 to 4, into an array and hands it to the main
     * constructor.
     */
    public ItemMainBillingRefundTransferHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMainBillingRefundTransferHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable-field slots, matching localFieldId 0 to 3 in
        // onFieldChange; indexes 3, 2 and 1 are passed to the base class in that order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.detailText.setTag(null);
        this.headerText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // Sets only the 0x20 bit, which every mask in executeBindings includes, so the first pass
        // reads and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: any pending bits are replaced by 0x20, which already covers
        // them all.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; this layout has no included
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and other ids return false so the caller can tell the
        // value was not taken; a value of another class for this id throws ClassCastException at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((billing.refund.RefundTransferItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable billing.refund.RefundTransferItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every field mask, so a new view model causes all four fields and the
            // command to be re-read, and the listener registrations to move to the new model's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration (0 status, 1
        // amount, 2 title, 3 createdAt); returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCreatedAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatus, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new status value sets bit 0x1; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCreatedAt(androidx.databinding.ObservableField<java.lang.String> ViewModelCreatedAt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelStatusGet = null;
        billing.refund.RefundTransferItemViewModel viewModel = mViewModel;
        java.lang.String viewModelAmountGet = null;
        java.lang.String viewModelTitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCommand = null;
        java.lang.String viewModelCreatedAtGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreatedAt = null;

        // 0x3f is the union of bits 0 to 5; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: when only status changed, dirtyFlags is 0x1. 0x1 & 0x31 is nonzero, while
            // 0x1 & 0x32, 0x34, 0x38 and 0x30 are zero, so only status is re-read and only
            // mboundView4 is rebound.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    // Registers slot 0 on the current status field and replaces any earlier
                    // registration; with a null view model, null is passed and the old listener is
                    // dropped.
                    updateRegistration(0, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateRegistration(1, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createdAt
                        viewModelCreatedAt = viewModel.getCreatedAt();
                    }
                    updateRegistration(3, viewModelCreatedAt);


                    if (viewModelCreatedAt != null) {
                        // read viewModel.createdAt.get()
                        viewModelCreatedAtGet = viewModelCreatedAt.get();
                    }
            }
            // The command has no observable slot, so it is fetched only when the view model itself
            // changed or everything was invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.command
                        viewModelCommand = viewModel.getCommand();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The root ConstraintLayout gets the command through the mvvmhabit click adapter; the
            // command is null when the view model is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // viewModelStatusGet stays null when the view model or its status field is null, and
            // that null is still passed to the adapter.
            app.binding.status.StatusBindingAdapters.bindItemRefundTransferStatus(this.mboundView4, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // createdAt goes to headerText, amount to detailText and title to summaryText; each
            // setText runs only when its own field bit, 0x10 or 0x20 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelCreatedAtGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, viewModelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.amount
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.createdAt
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
