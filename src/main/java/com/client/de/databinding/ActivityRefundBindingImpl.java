/*
 * Binds a refund-transfer screen's view model to three text views and a submit button. Four
 * observable fields are registered: id 0 available balance, 1 request amount, 2 pending credit and
 * 3 submit enabled, with dirty bits 0x1, 0x2, 0x4 and 0x8. setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings takes and clears the bits, re-reads only the fields
 * whose masks meet them and writes those to the matching views. The submit command is reinstalled
 * only when the view model changes or everything is invalidated.
 */
package com.client.de.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.client.de.activity.overview.refundtransfer.RefundTransferViewModel;
import com.client.de.widgets.AppButton;
import com.client.de.widgets.AppContainerLayout;
import com.client.de.widgets.AppTitleBar;
import com.client.de.widgets.AutoTextView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import com.client.de.R;
import com.client.de.BR;

public class ActivityRefundBindingImpl extends ActivityRefundBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title bar and the refund_transfer_view frame have no binding expressions, so they
        // are found by id into slots 5 and 6.
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.refund_transfer_view, 6);
    }
    @NonNull
    public final AppContainerLayout mboundView0;
    @NonNull
    public final AutoTextView primaryText;
    @NonNull
    public final AutoTextView secondaryText;
    @NonNull
    public final AutoTextView tertiaryText;
    @NonNull
    public final AppButton submitButton;

    // dirty flag
    public long mDirtyFlags = -1L;
    public ActivityRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, four tagged views at 1 to 4, and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes contentFrame and slot 5 becomes titleBar in the parent. At most 4
        // observable fields are registered.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[6]
            , (AppTitleBar) bindings[5]
            );
        this.mboundView0 = (AppContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryText = (AutoTextView) bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (AutoTextView) bindings[2];
        this.secondaryText.setTag(null);
        this.tertiaryText = (AutoTextView) bindings[3];
        this.tertiaryText.setTag(null);
        this.submitButton = (AppButton) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this rebinds all four views
                // and the command.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 keeps this true until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((RefundTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RefundTransferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 also appears in every mask, since each mask is a field bit combined with 0x30.
            // A new view model therefore re-reads all fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls, not the screen order: the tertiary text is 1
        // and the secondary text is 2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryText((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeViewModelTertiaryText((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondaryText((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPrimaryText(ObservableField<SpannableStringBuilder> ViewModelPrimaryText, int fieldId) {
        // Only BR._all, the id a whole-value set reports, marks dirty. Returning true lets the
        // binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTertiaryText(ObservableField<SpannableStringBuilder> ViewModelTertiaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecondaryText(ObservableField<SpannableStringBuilder> ViewModelSecondaryText, int fieldId) {
        // Bit 0x4 rebinds only secondaryText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        // Bit 0x8 rebinds only the button's enabled state.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null or false. A branch that is not entered leaves the default,
        // and that default is never written, because each write uses the same mask as its read.
        SpannableStringBuilder viewModelPrimaryTextGet = null;
        SpannableStringBuilder viewModelSecondaryTextGet = null;
        ObservableField<SpannableStringBuilder> viewModelTertiaryText = null;
        RefundTransferViewModel viewModel = mViewModel;
        ObservableField<SpannableStringBuilder> viewModelPrimaryText = null;
        ObservableField<SpannableStringBuilder> viewModelSecondaryText = null;
        ObservableField<Boolean> viewModelEnabled = null;
        boolean viewModelEnabledGet = false;
        SpannableStringBuilder viewModelTertiaryTextGet = null;
        BindingCommand viewModelSubmitCommand = null;
        // 0x3f covers the four field bits, the view-model bit and the full-rebind bit.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.primaryText
                    viewModelPrimaryText = viewModel.getAvailableBalanceText();
                }
                // Moves the id-0 listener to the current field, or drops it when the field is
                // null, so later sets return through onFieldChange.
                updateRegistration(0, viewModelPrimaryText);
                if (viewModelPrimaryText != null) {
                    viewModelPrimaryTextGet = viewModelPrimaryText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondaryText
                    viewModelSecondaryText = viewModel.getPendingCreditText();
                }
                updateRegistration(2, viewModelSecondaryText);
                if (viewModelSecondaryText != null) {
                    viewModelSecondaryTextGet = viewModelSecondaryText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tertiaryText
                    viewModelTertiaryText = viewModel.getRequestAmountText();
                }
                // Registered under id 1 even though it is read third, matching onFieldChange's
                // case 1.
                updateRegistration(1, viewModelTertiaryText);
                if (viewModelTertiaryText != null) {
                    viewModelTertiaryTextGet = viewModelTertiaryText.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // The command is read only when the view model changes or on a full rebind
                    // (mask 0x30).
                    viewModelSubmitCommand = viewModel.getSubmitCommand();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getSubmitEnabled();
                }
                updateRegistration(3, viewModelEnabled);
                // A null field or value unboxes to false, so the submit button is disabled.
                viewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Passing the SpannableStringBuilder keeps its spans on screen.
            TextViewBindingAdapter.setText(this.primaryText, viewModelPrimaryTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, viewModelSecondaryTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryText, viewModelTertiaryTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Enabled follows the view model's submit flag; with no view model it is false.
            this.submitButton.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The click runs the view model's submit command, which is null when there is no view
            // model.
            ViewAdapter.onClickCommand(this.submitButton, viewModelSubmitCommand, false);
        }
    }
}
