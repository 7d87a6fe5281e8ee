/*
 * Two-way binds an amount edit text and a submit button to RefundTransferViewModel. The view
 * model's amount field is shown in the edit text, and typed text flows back through
 * mInverseBinding into the same field. Each edit also reaches the view model's onAmountChanged
 * through AfterTextChangedImpl. The button shows the field from getAccountText and forwards clicks
 * to onSelectAccountClick. Setters and field callbacks only mark bits in mDirtyFlags, and
 * executeBindings applies just the parts whose bits are set.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.overview.refundtransfer.RefundTransferViewModel;
import com.client.de.BR;

public class FragmentTransferBindingImpl extends FragmentTransferBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView submitButton;
    @NonNull
    public final com.client.de.widgets.edittext.MoneyEditText amountEditText;
    /**
     * Both listener holders are created lazily in executeBindings and reused on later passes; only
     * the view model they point to changes.
     */
    public com.client.de.databinding.FragmentTransferBindingImpl.ViewModelClickListener mClickListener;
    public AfterTextChangedImpl mAfterTextChanged;
    // writes the edited text back into viewModel.amount
    public InverseBindingListener mInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String and writes it into viewModel.amount; with a null
            // view model or null amount field nothing is written and the text lives only in the
            // view.
            String Amount = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountEditText);
            // viewModel.getAmount() != null
            boolean viewModelAmountJavaLangObjectNull = false;
            // viewModel
            RefundTransferViewModel viewModel = mViewModel;
            // viewModel.getAmount()
            androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    // Setting the field notifies slot 0 and queues a rebind that sets the same
                    // text back; the library's setText skips a view whose contents already match,
                    // so the edit text is left as it is.
                    viewModelAmount.set(((java.lang.String) (Amount)));
                }
            }
        }
    };

    // 0x1 amount, 0x2 status, 0x4 viewModel, 0x8 all
    public long mDirtyFlags = -1L;
    /**
     * mapBindings fills three slots: root layout, submit button and amount edit text.
     */
    public FragmentTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: amount in slot 0 and the account text field in slot 1.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.submitButton.setTag(null);
        this.amountEditText = (com.client.de.widgets.edittext.MoneyEditText) bindings[2];
        this.amountEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests (0xf, 0xc, 0xd, 0xe), so the next
                // pass rebinds all views and listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is known here; any other id returns false.
            if (BR.viewModel == variableId) {
                setViewModel((com.client.de.activity.overview.refundtransfer.RefundTransferViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.client.de.activity.overview.refundtransfer.RefundTransferViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so listeners, amount and account text are all
            // re-read for the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is viewModel.amount, 1 is the field returned
        // by getAccountText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        // Only BR._all, the id ObservableField uses on set, marks 0x1, which re-runs just the edit
        // text step (mask 0xd).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        // 0x2 re-runs only the button text step (mask 0xe).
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
        // Flags are taken and cleared under the lock, so changes arriving mid-pass set fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountGet = null;
        java.lang.String viewModelStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        com.client.de.activity.overview.refundtransfer.RefundTransferViewModel viewModel = mViewModel;
        com.client.de.databinding.FragmentTransferBindingImpl.AfterTextChangedImpl viewModelJavaLangObjectNullViewModelAfterTextChangedAndroidViewdataAdaptersTextViewBindingAdapterAfterTextChanged = null;
        com.client.de.databinding.FragmentTransferBindingImpl.ViewModelClickListener viewModelJavaLangObjectNullViewModelOnSelectAccountClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Listeners are rebuilt only on a view model change or full invalidation; with a
                // null view model both locals stay null.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel::onSelectAccountClick
                    viewModelJavaLangObjectNullViewModelOnSelectAccountClickAndroidViewViewOnClickListener = ((mClickListener == null) ? (mClickListener = new ViewModelClickListener()) : mClickListener).setValue(viewModel);
                    // read viewModel::onAmountTextChanged
                    viewModelJavaLangObjectNullViewModelAfterTextChangedAndroidViewdataAdaptersTextViewBindingAdapterAfterTextChanged = ((mAfterTextChanged == null) ? (mAfterTextChanged = new AfterTextChangedImpl()) : mAfterTextChanged).setValue(viewModel);
                }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    // Points slot 0 at the current amount field; passing null drops the previous
                    // registration.
                    updateRegistration(0, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getAccountText();
                    }
                    // Slot 1 watches the field from getAccountText, so its changes set 0x2.
                    updateRegistration(1, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null listener here removes click handling from the button.
            this.submitButton.setOnClickListener(viewModelJavaLangObjectNullViewModelOnSelectAccountClickAndroidViewViewOnClickListener);
            // mInverseBinding is never null, so the edit text always keeps a text watcher; with no
            // view model the after-text callback is null and the inverse listener writes nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelJavaLangObjectNullViewModelAfterTextChangedAndroidViewdataAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)mInverseBinding);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The button's text comes from the account text field rather than a fixed label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelStatusGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // On a full pass the watcher is attached before this call, so text set here also
            // reaches onAmountChanged and the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEditText, viewModelAmountGet);
        }
    }
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        public RefundTransferViewModel value;
        /**
         * Returns null instead of itself for a null view model, so executeBindings gives the
         * button a null listener rather than one that calls into no view model.
         */
        public ViewModelClickListener setValue(RefundTransferViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // otherwise.
            this.value.onSelectAccountClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public RefundTransferViewModel value;
        /**
         * Same pattern as the click holder: a null view model yields a null callback for the text
         * watcher.
         */
        public AfterTextChangedImpl setValue(RefundTransferViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards each finished edit to the view model's onAmountChanged, alongside the
            // inverse listener's write to amount.
            this.value.onAmountChanged(arg0); 
        }
    }
}
