/*
 * Binds a PaymentSuccessViewModel to a three-view screen: the view model's amount text fills
 * titleText and its close command handles clicks on submitButton. Bit 0x1 marks a change of the
 * amount field (local field 0), 0x2 a new view model and 0x4 a full refresh. executeBindings reads
 * and clears these bits and updates only the views they cover.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.client.de.activity.payment.success.PaymentSuccessViewModel;
import com.client.de.widgets.AppButton;
import com.client.de.widgets.AppContainerLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import com.client.de.BR;

public class ActivityPaymentSuccessBindingImpl extends ActivityPaymentSuccessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    @NonNull
    public final AppContainerLayout rootContainer;
    @NonNull
    public final TextView titleText;

    public ActivityPaymentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable-field slots. Slot 2 of the bound views goes to the base
        // class as submitButton, which is why its tag is cleared through the inherited field.
        super(bindingComponent, root, 1
            ,(AppButton) bindings[2]
            );
        this.submitButton.setTag(null);
        this.rootContainer = (AppContainerLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which both masks in executeBindings include, so the first pass sets
                // the title text and the click command.
                mDirtyFlags = 0x4L;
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
            setViewModel((PaymentSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then sets titleText's text to null and passes a null command
     * for submitButton.
     */
    public void setViewModel(@Nullable PaymentSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onField0Changed((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, marks bit 0x1; other property ids are ignored.
     */
    public final boolean onField0Changed(ObservableField<String> fieldRef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentSuccessViewModel viewModel = mViewModel;
        BindingCommand<Object> viewModelCloseCommand = null;
        // Mask 0x7 means the amount is re-read on its own change and also on a new view model or a
        // full refresh, since a new view model brings a different field object. updateRegistration
        // then moves the listener to that object.
        long amountDirty = dirtyFlags & 0x7L;
        String viewModelAmountFieldGet;
        if (amountDirty != 0L) {
            // read viewModel.amountField
            ObservableField<String> viewModelAmountField = viewModel != null ? viewModel.getAmountField() : null;
            updateRegistration(0, viewModelAmountField);
            viewModelAmountFieldGet = viewModelAmountField != null ? viewModelAmountField.get() : null;
            // The close command is re-read only for 0x6. On an amount-only change it stays null,
            // but that null is never applied, because the click wiring uses the same 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                // read viewModel.closeCommand
                viewModelCloseCommand = viewModel.getCloseCommand();
            }
        } else {
            viewModelAmountFieldGet = null;
        }

        if ((dirtyFlags & 0x6L) != 0L) {
                ViewAdapter.onClickCommand(this.submitButton, viewModelCloseCommand, false);
        }
        // For example, a set on the amount field sets 0x1, so only this text update runs and
        // submitButton's click handling is left as it was.
        if (amountDirty != 0L) {
                TextViewBindingAdapter.setText(this.titleText, viewModelAmountFieldGet);
        }
    }
}
