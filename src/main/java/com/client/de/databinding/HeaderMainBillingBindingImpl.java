/*
 * Binds the billing header layout to a MainBillingViewModel: a root row, a text view used as an
 * action button, a label text view and an included invoice layout. Setting the view model, or
 * calling set on any of the five observable fields read from its UI state, marks a bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits, reads only the
 * values whose bits are set and pushes them to the views. The invoice goes into the included
 * binding, which is flushed at the end of each pass, and lifecycle owner, invalidation and pending
 * checks are passed on to it as well.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.billing.BillingUiState;
import com.client.de.R;
import com.client.de.BR;

public class HeaderMainBillingBindingImpl extends HeaderMainBillingBinding  {

    /**
     * Describes one included layout: the root at index 0 holds include_layout_invoice, whose
     * binding lands in slot 3 of the four-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_invoice"},
            new int[] {3},
            new int[] {R.layout.include_layout_invoice});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @Nullable
    public final com.client.de.databinding.IncludeLayoutInvoiceBinding mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    public ViewModelClickListener mViewModelOnActionClickAndroidViewViewOnClickListener;

    // 0x1 invoice, 0x2 secondBool, 0x4 firstBool, 0x8 title, 0x10 thirdBool, 0x20 viewModel, 0x40 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Collects the four views of the layout, including the included binding, from root and hands
     * them to the main constructor.
     */
    public HeaderMainBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HeaderMainBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable local fields, ids 0 to 4, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView0 = (com.client.de.databinding.IncludeLayoutInvoiceBinding) bindings[3];
        // Makes this binding the container of the included one, so it can drive that binding's
        // updates.
        setContainedBinding(this.mboundView0);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so every view is filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because the full-rebind bit 0x40 is part
                // of every mask tested in executeBindings, so all views get refreshed.
                mDirtyFlags = 0x40L;
        }
        // The included invoice binding keeps its own flags, so it has to be invalidated
        // separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included invoice binding counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id leaves state untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.client.de.activity.billing.MainBillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.client.de.activity.billing.MainBillingViewModel ViewModel) {
        // Bit 0x20 falls in every mask in executeBindings except the 0x40-only block, so all bound
        // values are re-read from the new model's UI state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id registered in executeBindings to its handler: 0 invoice, 1
        // canTransfer field, 2 canRefund field, 3 hint field, 4 billing-state field. Unknown ids
        // return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoice((androidx.databinding.ObservableField<com.client.de.model.LayoutInvoiceModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondBool((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstBool((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelThirdBool((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelInvoice(androidx.databinding.ObservableField<com.client.de.model.LayoutInvoiceModel> ViewModelInvoice, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set on the invoice field marks bit
        // 0x1, and returning true makes the binding schedule a rebind; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecondBool(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSecondBool, int fieldId) {
        // Same pattern for the canTransfer field: id 1, bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFirstBool(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFirstBool, int fieldId) {
        // Same pattern for the canRefund field: id 2, bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Same pattern for the hint field: id 3, bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThirdBool(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelThirdBool, int fieldId) {
        // Same pattern for the billing-state field: id 4, bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener viewModelOnActionClickAndroidViewViewOnClickListener = null;
        int viewModelThirdBoolGetViewVISIBLEViewGONE = 0;
        com.client.de.activity.billing.MainBillingViewModel viewModel = mViewModel;
        com.client.de.model.LayoutInvoiceModel viewModelInvoiceGet = null;
        BillingUiState viewModelUiState = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSecondBoolGetViewModelFirstBoolGetViewViewVISIBLEViewViewGONE = 0;

        // 0x7f covers all seven change bits; the UI state is read once here and shared by every
        // block below.
        if ((dirtyFlags & 0x7fL) != 0) {

            // getUiState is called, not observed, so a new UI state object is picked up only
            // through setViewModel or invalidateAll. With a null view model every value below
            // stays null, false or zero.
            if (viewModel != null) {
                // read viewModel::getUiState
                viewModelUiState = viewModel.getUiState();
            }
            // 0x61 covers the invoice field, the view model and a full rebind.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableField<com.client.de.model.LayoutInvoiceModel> viewModelInvoice = null;

                    if (viewModelUiState != null) {
                        // read viewModelUiState.invoice
                        viewModelInvoice = viewModelUiState.getInvoice();
                    }
                // Points observer slot 0 at the current invoice field, so later set calls reach
                // onChangeViewModelInvoice; a null field leaves the slot unobserved.
                updateRegistration(0, viewModelInvoice);


                    if (viewModelInvoice != null) {
                        // read viewModelUiState.invoice.get()
                        viewModelInvoiceGet = viewModelInvoice.get();
                    }
            }
            // The listener depends only on the UI state, so it is rebuilt on a view-model change
            // or a full rebind. One instance is created lazily and reused, and setValue only swaps
            // the UI state it forwards to. When the UI state is null the local stays null and the
            // action view's listener is cleared.
            if ((dirtyFlags & 0x60L) != 0 && viewModelUiState != null) {
                // read viewModelUiState::onActionClick
                viewModelOnActionClickAndroidViewViewOnClickListener = (((mViewModelOnActionClickAndroidViewViewOnClickListener == null) ? (mViewModelOnActionClickAndroidViewViewOnClickListener = new ViewModelClickListener()) : mViewModelOnActionClickAndroidViewViewOnClickListener).setValue(viewModelUiState));
            }
            // 0x66 covers both permission fields, the view model and a full rebind.
            if ((dirtyFlags & 0x66L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSecondBool = null;
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelFirstBool = null;
                java.lang.Boolean viewModelSecondBoolGet = null;
                java.lang.Boolean viewModelFirstBoolGet = null;

                // Bit 0x2 and slot 1 track the field from getCanTransfer; bit 0x4 and slot 2 track
                // the field from getCanRefund.
                if (viewModelUiState != null) {
                    // read viewModelUiState::getSecondBool
                    viewModelSecondBool = viewModelUiState.getCanTransfer();
                    // read viewModelUiState::getFirstBool
                    viewModelFirstBool = viewModelUiState.getCanRefund();
                }
                updateRegistration(1, viewModelSecondBool);
                updateRegistration(2, viewModelFirstBool);


                if (viewModelSecondBool != null) {
                    // read viewModelUiState.secondBool.get()
                    viewModelSecondBoolGet = viewModelSecondBool.get();
                }
                if (viewModelFirstBool != null) {
                    // read viewModelUiState.firstBool.get()
                    viewModelFirstBoolGet = viewModelFirstBool.get();
                }

                // read safeUnbox(secondBool.get()) | safeUnbox(firstBool.get())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSecondBoolGetViewModelFirstBoolGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondBoolGet) | androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstBoolGet);
                if((dirtyFlags & 0x66L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSecondBoolGetViewModelFirstBoolGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // The action view is shown when either field holds true, and safeUnbox turns
                    // null into false. Example: canTransfer null and canRefund true gives false |
                    // true = true, so VISIBLE; both null gives GONE, which also removes its space.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSecondBoolGetViewModelFirstBoolGetViewViewVISIBLEViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSecondBoolGetViewModelFirstBoolGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Bit 0x8 and slot 3 follow the field returned by getHint, and its string becomes the
            // action view's text.
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;

                if (viewModelUiState != null) {
                    // read viewModelUiState::getTitle
                    viewModelTitleField = viewModelUiState.getHint();
                }
                updateRegistration(3, viewModelTitleField);

                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                }
            }
            // Bit 0x10 and slot 4 follow the field returned by getBillingStateField, which decides
            // whether the label view is shown.
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelThirdBool = null;

                if (viewModelUiState != null) {
                    // read viewModelUiState::getThirdBool
                    viewModelThirdBool = viewModelUiState.getBillingStateField();
                }
                updateRegistration(4, viewModelThirdBool);


                // read safeUnbox(thirdBool.get())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelThirdBoolGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThirdBool != null ? viewModelThirdBool.get() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelThirdBoolGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // Example: a field holding Boolean.TRUE gives VISIBLE; a null field or a null
                    // value gives GONE.
                    viewModelThirdBoolGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelThirdBoolGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Null is passed as well when the UI state or its invoice is missing, so the included
        // layout does not keep an earlier invoice.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView0.setInvoice(viewModelInvoiceGet);
        }
        // These values do not depend on the view model, so they are written only on a full rebind:
        // the invoice is shown as paid and not payable, and the label takes its text from a string
        // resource.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setPaid(true);
            this.mboundView0.setCanPay(false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.header_main_billing_label));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Clears the listener when the UI state is null, as noted above.
            this.mboundView2.setOnClickListener(viewModelOnActionClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSecondBoolGetViewModelFirstBoolGetViewViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView1.setVisibility(viewModelThirdBoolGetViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work now, so the values just set on it are applied
        // in the same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        /**
         * The UI state that clicks are forwarded to; it is replaced each time the listener is
         * rebound.
         */
        public BillingUiState value;
        /**
         * Returning null for a null value lets the caller clear the view's listener instead of
         * installing one with no target.
         */
        public ViewModelClickListener setValue(BillingUiState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to showRequestOptions on the stored UI state.
            this.value.showRequestOptions(arg0); 
        }
    }
}
