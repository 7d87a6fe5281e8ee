/*
 * Binds the history detail screen to its view model. Seven observable fields (type label, status
 * code, created-at, note, account number, title, amount) are registered as local fields 0 to 6,
 * and each owns one bit in mDirtyFlags; 0x80 marks a new view model and 0x100 a full refresh.
 * executeBindings snapshots and clears the bits, then re-reads only the fields whose masks match.
 * It pushes each value into one view: six texts through TextViewBindingAdapter, and the status
 * text through StatusBindingAdapters.bindRefundTransferStatus.
 */
package com.client.de.databinding;

import app.binding.status.StatusBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.client.de.R;
import com.client.de.BR;

public class ActivityHistoryDetailBindingImpl extends ActivityHistoryDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 8);
        sViewsWithIds.put(R.id.tv_line3_desc, 9);
        sViewsWithIds.put(R.id.tv_line4_desc, 10);
        sViewsWithIds.put(R.id.tv_line5_desc, 11);
    }
    // views
    @NonNull
    public final com.client.de.widgets.AppContainerLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public ActivityHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 and 2 the label and value texts, 3 to 7 the other bound
        // texts, and 8 to 11 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches the observable fields registered under local ids 0 to 6.
        super(bindingComponent, root, 7
            , (com.client.de.widgets.AppTitleBar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (com.client.de.widgets.AppContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit; it is in every mask below, so the first pass
                // reads every field and fills all seven bound views.
                mDirtyFlags = 0x100L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.client.de.activity.billing.detail.refundtransfer.detail.HistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.client.de.activity.billing.detail.refundtransfer.detail.HistoryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every field mask, so a new view model re-reads and re-registers all seven
            // fields, which replaces the registrations on the old model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's viewModel property before scheduling the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration; each case casts to that field's
        // type, Integer for status code and String for the rest. A true result makes the base
        // binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onFieldZeroChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFieldOneChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onFieldTwoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFieldThreeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFieldFourChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFieldFiveChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onFieldSixChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFieldZeroChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeLabel, int fieldId) {
        // Only a whole-object change (BR._all, as ObservableField.set reports) sets bit 0x1; other
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldOneChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusCode, int fieldId) {
        // Status code owns bit 0x2; the same BR._all rule applies to each handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldTwoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCreatedAt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldThreeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldFourChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldFiveChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldSixChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        // Amount owns bit 0x40, the highest field bit; 0x80 and 0x100 above it belong to the view
        // model and the full refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a field change during this pass sets new bits for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one reference even if
        // setViewModel runs meanwhile.
        com.client.de.activity.billing.detail.refundtransfer.detail.HistoryDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeLabel = null;
        java.lang.String viewModelAmountGet = null;
        java.lang.Integer viewModelStatusCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelNoteGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAccountNumberGet = null;
        java.lang.String viewModelTypeLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNote = null;
        java.lang.String viewModelCreatedAtGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusCode = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreatedAt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountNumber = null;

        // 0x1ff spans all nine bits; each block below tests its own field bit plus 0x180.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Worked case: with only 0x1 set, 0x1 & 0x181 is non-zero, so type label is re-read
            // and valueText updated. Every other mask, such as 0x182 or 0x1c0, gives zero, and
            // those views keep their text.
            if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.typeLabel
                            viewModelTypeLabel = viewModel.getTypeLabel();
                        }
                        // Registering under id 0 replaces any earlier field; when the view model
                        // is null, the field stays null and the registration is removed.
                        updateRegistration(0, viewModelTypeLabel);


                        // A null field leaves the value null, and that null is what valueText
                        // receives.
                        if (viewModelTypeLabel != null) {
                            // read viewModel.typeLabel.get()
                            viewModelTypeLabelGet = viewModelTypeLabel.get();
                        }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.statusCode
                            viewModelStatusCode = viewModel.getStatusCode();
                        }
                        // Status code is an Integer and stays boxed; a missing field or value
                        // reaches the status adapter as null.
                        updateRegistration(1, viewModelStatusCode);


                        if (viewModelStatusCode != null) {
                            // read viewModel.statusCode.get()
                            viewModelStatusCodeGet = viewModelStatusCode.get();
                        }
            }
            // The created-at value is passed on as the String the field holds; no formatting
            // happens here.
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.createdAt
                            viewModelCreatedAt = viewModel.getCreatedAt();
                        }
                        updateRegistration(2, viewModelCreatedAt);


                        if (viewModelCreatedAt != null) {
                            // read viewModel.createdAt.get()
                            viewModelCreatedAtGet = viewModelCreatedAt.get();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.note
                            viewModelNote = viewModel.getNote();
                        }
                        updateRegistration(3, viewModelNote);


                        if (viewModelNote != null) {
                            // read viewModel.note.get()
                            viewModelNoteGet = viewModelNote.get();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accountNumber
                            viewModelAccountNumber = viewModel.getAccountNumber();
                        }
                        updateRegistration(4, viewModelAccountNumber);


                        if (viewModelAccountNumber != null) {
                            // read viewModel.accountNumber.get()
                            viewModelAccountNumberGet = viewModelAccountNumber.get();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(5, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            // Worked case: amount.set(...) sets 0x40, and 0x40 & 0x1c0 is non-zero, so only this
            // block and the mboundView3 update run.
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.amount
                            viewModelAmount = viewModel.getAmount();
                        }
                        updateRegistration(6, viewModelAmount);


                        if (viewModelAmount != null) {
                            // read viewModel.amount.get()
                            viewModelAmountGet = viewModelAmount.get();
                        }
            }
        }
        // Views are written after all reads, each guarded by the same mask as its read, so a
        // skipped read never overwrites a view with null.
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAccountNumberGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCreatedAtGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Status code goes through a custom adapter rather than setText, so its display is
            // decided by StatusBindingAdapters.
            StatusBindingAdapters.bindRefundTransferStatus(this.mboundView6, viewModelStatusCodeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNoteGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Title goes to labelText (slot 1), and type label goes to valueText (slot 2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelTypeLabelGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
