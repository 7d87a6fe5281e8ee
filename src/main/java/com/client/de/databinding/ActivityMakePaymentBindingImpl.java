/*
 * Keeps the make-payment screen's views and a MakePaymentViewModel in step through eight
 * observable string fields, two click commands and a ten-bit dirty mask. Changes arrive by three
 * routes: setViewModel sets bit 0x100, invalidateAll sets 0x200, and each registered
 * ObservableField reports through onFieldChange, which maps its local field index to one of bits
 * 0x1 to 0x80. Each route only records a bit and asks for a rebind. executeBindings later takes
 * and clears the mask under the lock, reads only the fields whose masks overlap it, and pushes
 * their values into the matching views. In the other direction, six text watchers attached on the
 * first full pass copy edited text back into view-model fields through the inverse listeners,
 * which sets that field's bit and schedules another pass.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.client.de.BR;
import com.client.de.R;
import com.client.de.widgets.AppButton;
import com.client.de.widgets.AppContainerLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Supplies the binding logic for the view fields declared in ActivityMakePaymentBinding. The
 * superclass constructor receives the views cast from the mapped bindings array.
 */
public class ActivityMakePaymentBindingImpl extends ActivityMakePaymentBinding  {

    /**
     * No included layouts, so mapBindings has nothing to splice in from other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array; the
     * bound views in slots 0 to 9 are found by their binding tags rather than by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 16 hold the seven unbound views; with slots 0 to 9 they make up the 17
        // entries the constructor asks mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 10);
        sViewsWithIds.put(R.id.account_label, 11);
        sViewsWithIds.put(R.id.name_label, 12);
        sViewsWithIds.put(R.id.amount_label, 13);
        sViewsWithIds.put(R.id.currency_label, 14);
        sViewsWithIds.put(R.id.invoice_label, 15);
        sViewsWithIds.put(R.id.details_label, 16);
    }
    // views
    @NonNull
    public final AppContainerLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener accountInputListener = new androidx.databinding.InverseBindingListener() {
        // Copies the amount input's text into viewModel.getAmount(). The same field is also what
        // executeBindings writes into amountInput under bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAmount()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
            // localize variables for thread safety
            // viewModel
            com.client.de.activity.payment.MakePaymentViewModel viewModel = mViewModel;
            // viewModel.getAmount() != null
            boolean viewModelAmountJavaLangObjectNull = false;
            // viewModel.getAmount()
            androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;



            // With no view model there is nowhere to store the text, so the edit is dropped
            // without error.
            viewModelAmountJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAmountJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                // The field getter may also return null, in which case the edit is dropped as
                // well.
                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    // Setting the field notifies its observers, so onFieldChange marks 0x40 and
                    // the next pass writes the same text back to amountInput;
                    // TextViewBindingAdapter.setText skips text whose content is unchanged, so the
                    // round trip stops there.
                    viewModelAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to accountInput. It reads mViewModel when it fires, so it follows a view model
     * swapped in by setViewModel without being reattached.
     */
    public androidx.databinding.InverseBindingListener amountInputListener = new androidx.databinding.InverseBindingListener() {
        // Copies the account input's text into viewModel.getAmountHint(). This is the field that
        // executeBindings shows in accountInput under bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAmountHint()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountInput);
            // localize variables for thread safety
            // viewModel.getAmountHint()
            androidx.databinding.ObservableField<java.lang.String> viewModelAmountHint = null;
            // viewModel
            com.client.de.activity.payment.MakePaymentViewModel viewModel = mViewModel;
            // viewModel.getAmountHint() != null
            boolean viewModelAmountHintJavaLangObjectNull = false;



            // Same two null guards as the listener above: a missing view model or hint field drops
            // the typed text.
            viewModelAmountHintJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAmountHintJavaLangObjectNull) {


                viewModelAmountHint = viewModel.getAmountHint();

                viewModelAmountHintJavaLangObjectNull = (viewModelAmountHint) != (null);
                if (viewModelAmountHintJavaLangObjectNull) {




                    // Setting the hint marks 0x10, which re-runs only the accountInput setText
                    // step in executeBindings.
                    viewModelAmountHint.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors noteInput into viewModel.getCardholderName(), the field executeBindings shows in
     * noteInput under bit 0x4.
     */
    public androidx.databinding.InverseBindingListener noteInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCardholderName()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteInput);
            // localize variables for thread safety
            // viewModel
            com.client.de.activity.payment.MakePaymentViewModel viewModel = mViewModel;
            // viewModel.getCardholderName() != null
            boolean viewModelCardholderNameJavaLangObjectNull = false;
            // viewModel.getCardholderName()
            androidx.databinding.ObservableField<java.lang.String> viewModelCardholderName = null;



            // A null view model or null field discards the text.
            viewModelCardholderNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCardholderNameJavaLangObjectNull) {


                viewModelCardholderName = viewModel.getCardholderName();

                viewModelCardholderNameJavaLangObjectNull = (viewModelCardholderName) != (null);
                if (viewModelCardholderNameJavaLangObjectNull) {




                    // Marks 0x4 through onChangeViewModelCardholderName and schedules a pass that
                    // refreshes noteInput.
                    viewModelCardholderName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors referenceInput into viewModel.getInvoiceHint(), which executeBindings shows back in
     * referenceInput under bit 0x2.
     */
    public androidx.databinding.InverseBindingListener referenceInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getInvoiceHint()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(referenceInput);
            // localize variables for thread safety
            // viewModel
            com.client.de.activity.payment.MakePaymentViewModel viewModel = mViewModel;
            // viewModel.getInvoiceHint()
            androidx.databinding.ObservableField<java.lang.String> viewModelInvoiceHint = null;
            // viewModel.getInvoiceHint() != null
            boolean viewModelInvoiceHintJavaLangObjectNull = false;



            viewModelInvoiceHintJavaLangObjectNull = (viewModel) != (null);
            if (viewModelInvoiceHintJavaLangObjectNull) {


                viewModelInvoiceHint = viewModel.getInvoiceHint();

                viewModelInvoiceHintJavaLangObjectNull = (viewModelInvoiceHint) != (null);
                if (viewModelInvoiceHintJavaLangObjectNull) {




                    // Marks 0x2, so the next pass refreshes referenceInput.
                    viewModelInvoiceHint.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the text of totalLabel, a TextView, into viewModel.getReferenceHint().
     * executeBindings shows that field in totalLabel under bit 0x20, and the same view also
     * carries the confirm click command.
     */
    public androidx.databinding.InverseBindingListener totalLabelListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getReferenceHint()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(totalLabel);
            // localize variables for thread safety
            // viewModel
            com.client.de.activity.payment.MakePaymentViewModel viewModel = mViewModel;
            // viewModel.getReferenceHint() != null
            boolean viewModelReferenceHintJavaLangObjectNull = false;
            // viewModel.getReferenceHint()
            androidx.databinding.ObservableField<java.lang.String> viewModelReferenceHint = null;



            viewModelReferenceHintJavaLangObjectNull = (viewModel) != (null);
            if (viewModelReferenceHintJavaLangObjectNull) {


                viewModelReferenceHint = viewModel.getReferenceHint();

                viewModelReferenceHintJavaLangObjectNull = (viewModelReferenceHint) != (null);
                if (viewModelReferenceHintJavaLangObjectNull) {




                    // Marks 0x20, so the next pass refreshes totalLabel.
                    viewModelReferenceHint.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors codeInput into viewModel.getInvoiceId(), which executeBindings shows back in
     * codeInput under bit 0x1.
     */
    public androidx.databinding.InverseBindingListener codeInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getInvoiceId()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // viewModel
            com.client.de.activity.payment.MakePaymentViewModel viewModel = mViewModel;
            // viewModel.getInvoiceId() != null
            boolean viewModelInvoiceIdJavaLangObjectNull = false;
            // viewModel.getInvoiceId()
            androidx.databinding.ObservableField<java.lang.String> viewModelInvoiceId = null;



            viewModelInvoiceIdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelInvoiceIdJavaLangObjectNull) {


                viewModelInvoiceId = viewModel.getInvoiceId();

                viewModelInvoiceIdJavaLangObjectNull = (viewModelInvoiceId) != (null);
                if (viewModelInvoiceIdJavaLangObjectNull) {




                    // Marks 0x1, so the next pass refreshes codeInput.
                    viewModelInvoiceId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change mask, read and written only under the lock on this. Bits 0x1 to 0x80 are the
     * eight observable fields in local-field order, 0x100 is the view-model variable and 0x200 a
     * full refresh. Starting at -1 sets every bit, so hasPendingBindings reports true even before
     * the constructor's invalidateAll narrows the mask to 0x200.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation-time entry point: collects the 17 views under root into an array and passes them
     * to the other constructor.
     */
    public ActivityMakePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass constructor expects, in its parameter order;
     * a layout whose views have other types fails here with a ClassCastException.
     */
    public ActivityMakePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding can register, matching localFieldId 0
        // to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (AppButton) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed to locate these views while mapping; clearing them leaves each
        // view's plain tag free for other code.
        this.accountInput.setTag(null);
        this.amountInput.setTag(null);
        this.codeInput.setTag(null);
        this.accountLabel.setTag(null);
        this.mboundView0 = (AppContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteInput.setTag(null);
        this.payButton.setTag(null);
        this.referenceInput.setTag(null);
        this.statusLabel.setTag(null);
        this.totalLabel.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass, which also attaches the text watchers.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the mask, because 0x200 alone reaches every step in
     * executeBindings; for example 0x200 & 0x301 is 0x200, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock its writers use, so it is true from any change until the
     * pass that clears the mask.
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
     * Name-based setter. Only BR.viewModel is accepted; any other id leaves state untouched and
     * returns false, so the caller can tell the variable does not exist here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of any other type throws ClassCastException on this cast.
            setViewModel((com.client.de.activity.payment.MakePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then binds null to every field-backed view and unregisters
     * all eight fields.
     */
    public void setViewModel(@Nullable com.client.de.activity.payment.MakePaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 belongs to every field mask in executeBindings, so all fields of the new
            // model are re-read and re-registered.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered ObservableField notifies. localFieldId is the index passed to
     * updateRegistration, from 0 for invoiceId to 7 for paymentLabel. A true result asks for a
     * rebind; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoiceId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInvoiceHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardholderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAmountHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelReferenceHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPaymentLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here reacts only to BR._all, the id ObservableField.set reports. Any other
     * property id returns false, so no rebind is requested.
     */
    public final boolean onChangeViewModelInvoiceId(androidx.databinding.ObservableField<java.lang.String> ViewModelInvoiceId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: viewModel.getInvoiceId().set("x") ends here with bit 0x1 set. Of
                    // the field masks, only 0x301 overlaps it, so the next pass refreshes
                    // codeInput alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInvoiceHint(androidx.databinding.ObservableField<java.lang.String> ViewModelInvoiceHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardholderName(androidx.databinding.ObservableField<java.lang.String> ViewModelCardholderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAmountHint(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReferenceHint(androidx.databinding.ObservableField<java.lang.String> ViewModelReferenceHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPaymentLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. It reads the fields of the current view model that match the set
     * bits and re-registers them, then writes those values, watchers and click commands into the
     * views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change made while views are updated sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrencyGet = null;
        // Read once, so every value in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        com.client.de.activity.payment.MakePaymentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvoiceId = null;
        java.lang.String viewModelPaymentLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrency = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvoiceHint = null;
        java.lang.String viewModelReferenceHintGet = null;
        BindingCommand<Object> viewModelCancelCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReferenceHint = null;
        java.lang.String viewModelCardholderNameGet = null;
        java.lang.String viewModelInvoiceHintGet = null;
        BindingCommand<Object> viewModelConfirmCommand = null;
        java.lang.String viewModelAmountHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardholderName = null;
        java.lang.String viewModelInvoiceIdGet = null;
        java.lang.String viewModelAmountGet = null;

        // 0x3ff covers all ten bits; with an empty mask the read steps are skipped and none of the
        // write steps below match either.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The commands depend only on the view model itself, so they are re-read on a new
            // model or a full refresh and never on a field change.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getConfirmCommand()
                        viewModelConfirmCommand = viewModel.getConfirmCommand();
                        // read viewModel.getCancelCommand()
                        viewModelCancelCommand = viewModel.getCancelCommand();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInvoiceId()
                        viewModelInvoiceId = viewModel.getInvoiceId();
                    }
                    // Moves the listener for local field 0 onto this field and drops it from any
                    // earlier one; with a null field nothing stays registered.
                    updateRegistration(0, viewModelInvoiceId);


                    // A null field leaves the value null, so codeInput ends up with empty text.
                    if (viewModelInvoiceId != null) {
                        // read viewModel.getInvoiceId().get()
                        viewModelInvoiceIdGet = viewModelInvoiceId.get();
                    }
            }
            // Same read-and-register pattern for currency: local field 3, bit 0x8.
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getCurrency()
                        viewModelCurrency = viewModel.getCurrency();
                    }
                    updateRegistration(3, viewModelCurrency);


                    if (viewModelCurrency != null) {
                        // read viewModel.getCurrency().get()
                        viewModelCurrencyGet = viewModelCurrency.get();
                    }
            }
            // paymentLabel uses local field 7 and bit 0x80.
            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getPaymentLabel()
                        viewModelPaymentLabel = viewModel.getPaymentLabel();
                    }
                    updateRegistration(7, viewModelPaymentLabel);


                    if (viewModelPaymentLabel != null) {
                        // read viewModel.getPaymentLabel().get()
                        viewModelPaymentLabelGet = viewModelPaymentLabel.get();
                    }
            }
            // amountHint uses local field 4 and bit 0x10.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAmountHint()
                        viewModelAmountHint = viewModel.getAmountHint();
                    }
                    updateRegistration(4, viewModelAmountHint);


                    if (viewModelAmountHint != null) {
                        // read viewModel.getAmountHint().get()
                        viewModelAmountHintGet = viewModelAmountHint.get();
                    }
            }
            // invoiceHint uses local field 1 and bit 0x2.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInvoiceHint()
                        viewModelInvoiceHint = viewModel.getInvoiceHint();
                    }
                    updateRegistration(1, viewModelInvoiceHint);


                    if (viewModelInvoiceHint != null) {
                        // read viewModel.getInvoiceHint().get()
                        viewModelInvoiceHintGet = viewModelInvoiceHint.get();
                    }
            }
            // referenceHint uses local field 5 and bit 0x20.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReferenceHint()
                        viewModelReferenceHint = viewModel.getReferenceHint();
                    }
                    updateRegistration(5, viewModelReferenceHint);


                    if (viewModelReferenceHint != null) {
                        // read viewModel.getReferenceHint().get()
                        viewModelReferenceHintGet = viewModelReferenceHint.get();
                    }
            }
            // amount uses local field 6 and bit 0x40.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAmount()
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateRegistration(6, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.getAmount().get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            // cardholderName uses local field 2 and bit 0x4.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCardholderName()
                        viewModelCardholderName = viewModel.getCardholderName();
                    }
                    updateRegistration(2, viewModelCardholderName);


                    if (viewModelCardholderName != null) {
                        // read viewModel.getCardholderName().get()
                        viewModelCardholderNameGet = viewModelCardholderName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

            // amountInput shows the amount field, which accountInputListener also writes back to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, viewModelAmountGet);
        }
        // Watchers are attached only on a full refresh. setViewModel does not reattach them,
        // because each listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x200L) != 0) {

            // Each view is paired with the listener that reads that same view's text. Only the
            // last argument is set, so the listener fires on text changes and the before, on and
            // after callbacks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.referenceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, referenceInputListener);
            // totalLabel is a TextView yet still gets a watcher, so any change to its text also
            // flows into referenceHint.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.totalLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, totalLabelListener);
        }
        // accountInput shows amountHint, which its watcher also writes.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, viewModelAmountHintGet);
        }
        // noteInput shows cardholderName.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, viewModelCardholderNameGet);
        }
        // referenceInput shows invoiceHint.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceInput, viewModelInvoiceHintGet);
        }
        // totalLabel shows referenceHint.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalLabel, viewModelReferenceHintGet);
        }
        // When clicked, totalLabel runs the confirm command and payButton the cancel command; both
        // are re-read only under 0x100 or 0x200.
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.totalLabel, viewModelConfirmCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.payButton, viewModelCancelCommand, false);
        }
        // codeInput shows invoiceId.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelInvoiceIdGet);
        }
        // accountLabel shows currency and has no watcher, so this field flows only toward the
        // view.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountLabel, viewModelCurrencyGet);
        }
        // statusLabel shows paymentLabel, again in one direction only.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, viewModelPaymentLabelGet);
        }
    }
}
