/*
 * Binds a refund form's views to a RefundTransferViewModel. setViewModel and the six observable
 * fields registered in executeBindings record changes as bits in mDirtyFlags, and requestRebind
 * schedules executeBindings. executeBindings takes and clears those bits, reads the view model,
 * and pushes only the affected values into the amount field, title, account text, state text,
 * group and click listeners. Edits typed into the amount field travel back two ways: through
 * inverseTextListener into viewModel.amount, and through AfterTextChangedImpl into
 * onAmountChanged. Flag reads and writes happen while holding the binding's monitor; view updates
 * happen outside it.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.client.de.activity.overview.refundtransfer.RefundTransferViewModel;
import com.google.android.material.R;
import com.client.de.BR;

public class FragmentRefundBindingImpl extends FragmentRefundBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 8–12 of the bindings array for views that are only referenced by
        // id and have no bound expression, so mapBindings can place them. The slot numbers must
        // match the casts in the three-argument constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.client.de.R.id.tv_bank_account, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(com.client.de.R.id.tv_no_bank_available, 10);
        sViewsWithIds.put(com.client.de.R.id.tv_tip_refund, 11);
        sViewsWithIds.put(com.client.de.R.id.tv_refund_amount, 12);
    }
    // listeners
    public CancelClickListener cancelListener;
    /**
     * This field, cancelListener and textWatcher are created lazily the first time executeBindings
     * runs with a view model, and are reused afterwards. Each one only holds a reference to the
     * current view model.
     */
    public SubmitClickListener submitListener;
    public AfterTextChangedImpl textWatcher;
    /**
     * Handed to setTextWatcher in executeBindings as the text-changed callback, so typed text is
     * copied into viewModel.amount. It does nothing when the view model or its amount field is
     * null. Setting amount fires onTextChange, which schedules a rebind that writes the same text
     * back through setText. The adapter skips that write when the contents match, which keeps the
     * round trip from looping.
     */
    public InverseBindingListener inverseTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.get()
            //         is viewModel.amount.set(amountText)
            java.lang.String amountText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountEditText);
            // localize variables for thread safety
            // viewModel
            com.client.de.activity.overview.refundtransfer.RefundTransferViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount
            androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {

                    viewModelAmount.set(((java.lang.String) (amountText)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 is the field in registration 0 (from getBankAccountVerified), 0x2 is
     * loading, 0x4 is amount and 0x8 is free refund times. 0x10 is bank-account-unverified, 0x20
     * is the bank account number, 0x40 means the view model was replaced and 0x80 is a full
     * invalidate. Higher bits exist only in executeBindings' local copy. The starting value -1
     * sets every bit, so hasPendingBindings is true until the constructor's invalidateAll
     * overwrites it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final Group group;
    @NonNull
    public final TextView titleText;

    /**
     * mapBindings walks the inflated root and fills a 13-slot array: tagged views go in by their
     * binding index, and id-only views go in through sViewsWithIds. The other constructor then
     * casts the slots by position.
     */
    public FragmentRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can register, matching the
        // registration ids 0–5 used in executeBindings. The slot order must match the base
        // constructor's parameters.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.client.de.widgets.edittext.MoneyEditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.amountEditText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[3];
        this.group.setTag(null);
        this.titleText = (android.widget.TextView) bindings[7];
        this.titleText.setTag(null);
        this.refundAccountText.setTag(null);
        this.stateText.setTag(null);
        this.submitButton.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then queues the first full
        // bind, so no values reach the views until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 falls inside every mask tested in executeBindings,
                // so the next pass recomputes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether set by setViewModel, a field callback or invalidateAll,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, telling the caller that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 34 is the binding id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.client.de.activity.overview.refundtransfer.RefundTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.client.de.activity.overview.refundtransfer.RefundTransferViewModel ViewModel) {
        // Bit 0x40 lies in every top-level mask (0xc0, 0xd1, 0xe2, 0xc4, 0xc8, 0xe0), so a new
        // view model, or null, refreshes every view, listener and registration on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding's bindable viewModel property hear about the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateRegistration in executeBindings.
        // Case 0 is the field read from getBankAccountVerified, 1 is loading, 2 is amount, 3 is
        // free refund times, 4 is the unverified field and 5 is the bank account number. Unknown
        // ids return false; returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onVisibleChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLoadingChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCountChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onStateChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onEmptyTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, and only for BR._all, the id that ObservableField.set
     * reports. Any other field id returns false and causes no rebind.
     */
    public final boolean onVisibleChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChange(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChange(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFreeRefundTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStateChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBankAccountUnverified, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyTextChange(androidx.databinding.ObservableField<java.lang.String> ViewModelBankAccountNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RefundTransferViewModel viewModel = mViewModel;
        AfterTextChangedImpl viewModelAfterAmountChanged;
        CancelClickListener viewModelOnCancelClick;
        SubmitClickListener viewModelOnSubmitClick;
        boolean viewModelVisibleGet;
        boolean viewModelLoadingGet;
        String viewModelAmountGet;
        String viewModelFreeRefundTimesText;
        ObservableField<String> viewModelBankAccountNo;
        String viewModelBankAccountNoGet;
        int viewModelBankAccountNoGetLength;
        boolean viewModelBankAccountNoEmpty;
        int bankAccountNoViewGoneViewVisible;

        // 0xff covers all eight input bits. The else branch gives every local a default so the
        // later stages can read them.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc0 means the view model was replaced or everything was invalidated. With a null
            // view model all three listeners become null, which the setters further down use to
            // detach them from the views.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // listener objects are reused and rebound to the current view model
                if (this.textWatcher == null) {
                    this.textWatcher = new AfterTextChangedImpl();
                }
                viewModelAfterAmountChanged = this.textWatcher.setValue(viewModel);
                if (this.cancelListener == null) {
                    this.cancelListener = new CancelClickListener();
                }
                viewModelOnCancelClick = this.cancelListener.setValue(viewModel);
                if (this.submitListener == null) {
                    this.submitListener = new SubmitClickListener();
                }
                viewModelOnSubmitClick = this.submitListener.setValue(viewModel);
            } else {
                viewModelAfterAmountChanged = null;
                viewModelOnCancelClick = null;
                viewModelOnSubmitClick = null;
            }
            // 0xd1 is 0x80|0x40|0x10|0x1. The verified value decides the derived bits: true sets
            // 0x200 and 0x800, false sets 0x100 and 0x400. Only 0x100|0x400 later enables reading
            // the unverified field.
            if ((dirtyFlags & 0xd1L) != 0) {
                ObservableField<Boolean> viewModelVisible = null;
                if (viewModel != null) {
                    // read viewModel.getVisible()
                    viewModelVisible = viewModel.getBankAccountVerified();
                }
                // Points registration 0 at the current field object, dropping the listener on any
                // previous one. Passing null only unregisters.
                updateRegistration(0, viewModelVisible);

                // read safeUnbox(viewModel.getVisible().get())
                viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);
                if((dirtyFlags & 0xd1L) != 0) {
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
            } else {
                viewModelVisibleGet = false;
            }
            // 0xe2 is 0x80|0x40|0x20|0x2. Loading true sets 0x2000, which triggers the second read
            // of the bank account number further down; loading false sets 0x1000.
            if ((dirtyFlags & 0xe2L) != 0) {
                ObservableField<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(1, viewModelLoading);

                // read safeUnbox(viewModel.getLoading().get())
                viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if((dirtyFlags & 0xe2L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                viewModelLoadingGet = false;
            }
            // 0xc4 is 0x80|0x40|0x4. A missing amount field leaves the text null.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelAmount = null;
                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                updateRegistration(2, viewModelAmount);

                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                } else {
                    viewModelAmountGet = null;
                }
            } else {
                viewModelAmountGet = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<Integer> viewModelFreeRefundTimes = null;
                if (viewModel != null) {
                    // read viewModel.getFreeRefundTimes()
                    viewModelFreeRefundTimes = viewModel.getFreeRefundTimes();
                }
                updateRegistration(3, viewModelFreeRefundTimes);

                // read viewModel.getFreeRefundTimes().get()
                Integer viewModelFreeRefundTimesGet = viewModelFreeRefundTimes != null ? viewModelFreeRefundTimes.get() : null;

                // The title is the resource string refund_free_times_fmt with the Integer count as
                // its only argument. A missing field or view model passes null into the format.
                viewModelFreeRefundTimesText = String.format(this.titleText.getResources().getString(com.client.de.R.string.refund_free_times_fmt), new Object[]{viewModelFreeRefundTimesGet});
            } else {
                viewModelFreeRefundTimesText = null;
            }
            // 0xe0 is 0x80|0x40|0x20. A null number counts as length 0, so null and "" are both
            // empty. For example, "" gives length 0, which counts as empty and hides
            // refundAccountText (GONE), while "12345" gives length 5 and shows it (VISIBLE).
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBankAccountNo()
                    viewModelBankAccountNo = viewModel.getBankAccountNo();
                } else {
                    viewModelBankAccountNo = null;
                }
                updateRegistration(5, viewModelBankAccountNo);

                if (viewModelBankAccountNo != null) {
                    // read viewModel.getBankAccountNo().get()
                    viewModelBankAccountNoGet = viewModelBankAccountNo.get();
                } else {
                    viewModelBankAccountNoGet = null;
                }

                // read viewModel.getBankAccountNo().get().length()
                viewModelBankAccountNoGetLength = ((viewModelBankAccountNoGet != null) ? (viewModelBankAccountNoGet.length()) : (0));
                // read viewModel.getBankAccountNo().get().length() == 0
                viewModelBankAccountNoEmpty = (viewModelBankAccountNoGetLength) == (0);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelBankAccountNoEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if(viewModelBankAccountNoEmpty) {
                        bankAccountNoViewGoneViewVisible = android.view.View.GONE;
                }
                else {
                        bankAccountNoViewGoneViewVisible = android.view.View.VISIBLE;
                }
            } else {
                // Without the bank-number bits, empty defaults to false and length to 0. These are
                // the values the loading stage falls back on.
                viewModelBankAccountNoGet = null;
                bankAccountNoViewGoneViewVisible = 0;
                viewModelBankAccountNo = null;
                viewModelBankAccountNoGetLength = 0;
                viewModelBankAccountNoEmpty = false;
            }
        } else {
            viewModelAfterAmountChanged = null;
            viewModelOnCancelClick = null;
            viewModelOnSubmitClick = null;
            viewModelVisibleGet = false;
            viewModelLoadingGet = false;
            viewModelAmountGet = null;
            viewModelFreeRefundTimesText = null;
            viewModelBankAccountNo = null;
            viewModelBankAccountNoGet = null;
            viewModelBankAccountNoGetLength = 0;
            viewModelBankAccountNoEmpty = false;
            bankAccountNoViewGoneViewVisible = 0;
        }
        boolean viewModelBankAccountUnverifiedGet;
        String stateTextText;
        // 0x500 is only set when the verified value read false. The unverified field is therefore
        // read and registered only in that case; while verified is true, registration 4 is left as
        // it was. Unverified true selects the refund_bank_unverified string, and false selects an
        // empty string.
        if ((dirtyFlags & 0x500L) != 0) {
            ObservableField<Boolean> viewModelBankAccountUnverified = null;
            if (viewModel != null) {
                // read viewModel.getBankAccountUnverified()
                viewModelBankAccountUnverified = viewModel.getBankAccountUnverified();
            }
            updateRegistration(4, viewModelBankAccountUnverified);

            // read safeUnbox(viewModel.getBankAccountUnverified().get())
            viewModelBankAccountUnverifiedGet = ViewDataBinding.safeUnbox(viewModelBankAccountUnverified != null ? viewModelBankAccountUnverified.get() : null);
            if((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= viewModelBankAccountUnverifiedGet ? 0x20000L : 0x10000L;
            }
            if((dirtyFlags & 0x100L) != 0) {
                if (viewModelBankAccountUnverifiedGet) {
                    stateTextText = this.stateText.getResources().getString(com.client.de.R.string.refund_bank_unverified);
                }
                else {
                    stateTextText = "";
                }
            } else {
                stateTextText = null;
            }
        } else {
            stateTextText = null;
            viewModelBankAccountUnverifiedGet = false;
        }
        // 0x2000 means loading is true. The number is reread here because the 0xe0 stage may have
        // been skipped, for instance when only 0x2 was dirty, leaving its locals at their
        // defaults. A null number falls back to the length from that stage, 0 by default, so it
        // counts as empty.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getBankAccountNo()
                viewModelBankAccountNo = viewModel.getBankAccountNo();
            }
            updateRegistration(5, viewModelBankAccountNo);

            if (viewModelBankAccountNo != null) {
                // read viewModel.getBankAccountNo().get()
                viewModelBankAccountNoGet = viewModelBankAccountNo.get();
            }

            // read viewModel.getBankAccountNo().get().length() == 0
            viewModelBankAccountNoEmpty = ((viewModelBankAccountNoGet != null) ? (viewModelBankAccountNoGet.length()) : (viewModelBankAccountNoGetLength)) == (0);
            if((dirtyFlags & 0xe0L) != 0) {
                if(viewModelBankAccountNoEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        int stateTextVisibility;
        // Worked cases: verified true gives the refund_bank_state text and VISIBLE whatever the
        // unverified value. Verified false with unverified true gives the refund_bank_unverified
        // text and VISIBLE. Both false give "" and GONE.
        if ((dirtyFlags & 0xd1L) != 0) {
            // the visible flag overrides the unverified state text
            if (viewModelVisibleGet) {
                stateTextText = this.stateText.getResources().getString(com.client.de.R.string.refund_bank_state);
            }
            if (viewModelVisibleGet) {
                viewModelBankAccountUnverifiedGet = true;
            }
            if((dirtyFlags & 0xd1L) != 0) {
                dirtyFlags |= viewModelBankAccountUnverifiedGet ? 0x200000L : 0x100000L;
            }
            stateTextVisibility = viewModelBankAccountUnverifiedGet ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            stateTextVisibility = 0;
            stateTextText = null;
        }
        int bankAccountNoViewVisibleViewGone;
        // Example: only loading changes, to true, with a null number. Bit 0x2000 is set, the
        // number is reread, it counts as empty, and the group becomes VISIBLE. If loading is false
        // instead, empty is forced to false and the group becomes GONE.
        if ((dirtyFlags & 0xe2L) != 0) {
            // the group is only shown while loading is set and no bank account number exists
            if (!viewModelLoadingGet) {
                viewModelBankAccountNoEmpty = false;
            }
            if((dirtyFlags & 0xe2L) != 0) {
                dirtyFlags |= viewModelBankAccountNoEmpty ? 0x8000L : 0x4000L;
            }
            bankAccountNoViewVisibleViewGone = viewModelBankAccountNoEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            bankAccountNoViewVisibleViewGone = 0;
        }
        // Each write runs only when its stage's mask is dirty, so views whose inputs did not
        // change are not touched.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.amountEditText, viewModelAmountGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Replaces the watcher on the amount field, supplying only the after-text callback and
            // the inverse listener; the before and on-change hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterAmountChanged, inverseTextListener);
            this.icon.setOnClickListener(viewModelOnCancelClick);
            this.submitButton.setOnClickListener(viewModelOnSubmitClick);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            this.group.setVisibility(bankAccountNoViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelFreeRefundTimesText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.refundAccountText, viewModelBankAccountNoGet);
            this.refundAccountText.setVisibility(bankAccountNoViewGoneViewVisible);
        }
        // Visibility and text both come from the 0xd1 stage, so they always change together.
        if ((dirtyFlags & 0xd1L) != 0) {
            this.stateText.setVisibility(stateTextVisibility);
            TextViewBindingAdapter.setText(this.stateText, stateTextText);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        /**
         * The view model that callbacks forward to; it is replaced on every rebind that sees 0xc0.
         */
        public RefundTransferViewModel value;
        /**
         * Returns null for a null view model so the caller hands null to the view instead of a
         * listener whose target is missing; otherwise it returns itself.
         */
        public AfterTextChangedImpl setValue(com.client.de.activity.overview.refundtransfer.RefundTransferViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited Editable to onAmountChanged, which relies on value having been
            // set to a non-null view model.
            this.value.onAmountChanged(arg0);
        }
    }
    /**
     * Attached to the icon, so tapping the icon calls emitViewClick with the tapped view.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        public com.client.de.activity.overview.refundtransfer.RefundTransferViewModel value;
        public CancelClickListener setValue(com.client.de.activity.overview.refundtransfer.RefundTransferViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.emitViewClick(arg0);
        }
    }
    /**
     * Attached to the submit button, so tapping it calls onDirectDebitClick with the tapped view.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        public com.client.de.activity.overview.refundtransfer.RefundTransferViewModel value;
        public SubmitClickListener setValue(com.client.de.activity.overview.refundtransfer.RefundTransferViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDirectDebitClick(arg0);
        }
    }
}
