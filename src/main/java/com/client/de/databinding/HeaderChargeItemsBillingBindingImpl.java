/*
 * Fills a billing header row from ChargeHeaderItemViewModel through data binding. Four observable
 * fields are watched: getLabel feeds the label, and getTrading supplies a title (run through
 * DateTextUtils.periodTextOrEmpty) and a total profit unit. getSummaryText fills the value text,
 * and getSell chooses one of two status strings. Field changes and setViewModel only mark bits in
 * mDirtyFlags; executeBindings then re-reads and sets just the views whose masks match.
 */
package com.client.de.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lq.data.model.BillHistoryBillingModel;

import app.billing.detail.ChargeHeaderItemViewModel;

import app.dialog.DateTextUtils;
import com.client.de.R;
import com.client.de.BR;

public class HeaderChargeItemsBillingBindingImpl extends HeaderChargeItemsBillingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final android.widget.TextView labelText;

    // 0x1 label, 0x2 trading, 0x4 value, 0x8 visible, 0x10 viewModel, 0x20 all
    public long mDirtyFlags = -1L;
    /**
     * mapBindings fills six slots, the root layout plus five text views, all found by tag since
     * sViewsWithIds is null.
     */
    public HeaderChargeItemsBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HeaderChargeItemsBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: label in slot 0, trading in 1, value in 2, visible in 3, matching
        // onFieldChange.
        super(bindingComponent, root, 4
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[1];
        this.valueText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.unitText = (android.widget.TextView) bindings[4];
        this.unitText.setTag(null);
        this.labelText = (android.widget.TextView) bindings[5];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests, so the first pass fills all five
                // text views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than viewModel returns false.
            if (BR.viewModel == variableId) {
                setViewModel((ChargeHeaderItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ChargeHeaderItemViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 sits in masks 0x31, 0x32, 0x34 and 0x38, so a new view model re-reads and
            // re-registers all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case narrows the object to
        // that field's type before marking its bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTrading((androidx.databinding.ObservableField<com.lq.data.model.BillHistoryBillingModel.Invoice.Trading>) object, fieldId);
            case 2 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        // Reacts only to BR._all, which ObservableField.set uses; 0x1 then re-runs only the label
        // step.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTrading(androidx.databinding.ObservableField<com.lq.data.model.BillHistoryBillingModel.Invoice.Trading> ViewModelTrading, int fieldId) {
        // 0x2 re-runs the title and unit step together, since both come from the same Trading
        // value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // 0x8 re-runs only the status text step.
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
            // Flags are copied and cleared under the lock, so a change during the pass sets bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChargeHeaderItemViewModel viewModel = mViewModel;
        java.lang.String viewModelLabelGet = null;
        java.lang.String viewModelValueGet = null;
        java.lang.String viewModelTradingGetTotalProfitUnit = null;
        java.lang.String periodTextOrBlankViewModelTradingGetTitle = null;
        java.lang.String viewModelVisibleViewStatusText = null;

        // 0x3f covers every bit, so any pending change enters; the inner masks decide which fields
        // are read.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        ObservableField<String> viewModelLabel = null;
                        if (viewModel != null) {
                            // read viewModel.label
                            viewModelLabel = viewModel.getLabel();
                        }
                        // Points slot 0 at the current label field; a null field drops the old
                        // registration.
                        updateRegistration(0, viewModelLabel);


                        if (viewModelLabel != null) {
                            // read viewModel.label.get()
                            viewModelLabelGet = viewModelLabel.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        ObservableField<BillHistoryBillingModel.Invoice.Trading> viewModelTrading = null;
                        if (viewModel != null) {
                            // read viewModel.trading
                            viewModelTrading = viewModel.getTrading();
                        }
                        updateRegistration(1, viewModelTrading);

                        BillHistoryBillingModel.Invoice.Trading viewModelTradingGet = null;
                        if (viewModelTrading != null) {
                            // read viewModel.trading.get()
                            viewModelTradingGet = viewModelTrading.get();
                        }

                        java.lang.String viewModelTradingGetTitle = null;
                        // With no Trading value, title and unit stay null, and unitText is then
                        // given null text.
                        if (viewModelTradingGet != null) {
                            // read viewModel.trading.get().title
                            viewModelTradingGetTitle = viewModelTradingGet.getTitle();
                            // read viewModel.trading.get().totalProfitUnit
                            viewModelTradingGetTotalProfitUnit = viewModelTradingGet.getTotalProfitUnit();
                        }
                        // Called on every trading update, with a null title when trading or its
                        // value is missing; the result goes to titleText unchanged.
                        periodTextOrBlankViewModelTradingGetTitle = DateTextUtils.INSTANCE.periodTextOrEmpty(viewModelTradingGetTitle);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        ObservableField<String> viewModelValue = null;
                        if (viewModel != null) {
                            // read viewModel.value
                            viewModelValue = viewModel.getSummaryText();
                        }
                        // Slot 2 watches the field from getSummaryText, so its changes set 0x4 and
                        // refresh the value text.
                        updateRegistration(2, viewModelValue);


                        if (viewModelValue != null) {
                            // read viewModel.value.get()
                            viewModelValueGet = viewModelValue.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        ObservableField<Boolean> viewModelVisible = null;
                        if (viewModel != null) {
                            // read viewModel.visible
                            viewModelVisible = viewModel.getSell();
                        }
                        updateRegistration(3, viewModelVisible);

                        // safeUnbox maps a null field or value to false; for example, getSell
                        // holding true selects charge_items_status_visible, while false, null or
                        // no view model selects charge_items_status_hidden.
                        boolean viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);
                        dirtyFlags |= viewModelVisibleGet ? 0x80L : 0x40L;

                        // The string is resolved through the status view's own resources, so it
                        // follows that view's context.
                        Resources resources = statusText.getResources();
                        viewModelVisibleViewStatusText = resources.getString(viewModelVisibleGet ? R.string.charge_items_status_visible : R.string.charge_items_status_hidden);
                }
        }
        // Each view is set only under its own mask, so a change to one field leaves the other
        // views untouched.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelValueGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelVisibleViewStatusText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Title and unit share mask 0x32: titleText gets the formatted title, unitText the raw
            // totalProfitUnit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, periodTextOrBlankViewModelTradingGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, viewModelTradingGetTotalProfitUnit);
        }
    }
}
