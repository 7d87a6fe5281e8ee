/*
 * Binds the direct-marketing opt-in screen to its view model. Three ObservableField<Boolean>
 * values (channel error, apply-all, policy error) are registered as local fields 0 to 2. A change
 * in any of them, a new view model or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the bits and updates only the views whose
 * masks match: four check boxes and the submit button get commands, two texts get their
 * visibility, and a radio button shows apply-all. The radio button also writes its checked state
 * back into apply-all through an inverse listener.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.client.de.R;
import com.client.de.BR;

public class ActivityDirectMarketingOptInBindingImpl extends ActivityDirectMarketingOptInBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cbPolicy, 9);
    }
    // views
    @NonNull
    public final com.client.de.widgets.AppContainerLayout mboundView0;
    @NonNull
    public final android.widget.CheckBox mboundView1;
    @NonNull
    public final android.widget.CheckBox mboundView2;
    @NonNull
    public final android.widget.CheckBox mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.RadioButton mboundView5;
    @NonNull
    public final android.widget.CheckBox mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView5.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.client.de.activity.me.optin.DirectMarketingOptInViewModel viewModel = mViewModel;
            // viewModel.getApplyAll()
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelApplyAll = null;
            // viewModel.getApplyAll() != null
            boolean viewModelApplyAllJavaLangObjectNull = false;



            // With no view model, or no apply-all field, the new state is dropped rather than
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelApplyAll = viewModel.getApplyAll();

                viewModelApplyAllJavaLangObjectNull = (viewModelApplyAll) != (null);
                if (viewModelApplyAllJavaLangObjectNull) {




                    // Setting the field notifies this binding's own registration for local field
                    // 1, which marks 0x2 and rebinds the radio button to the same value.
                    viewModelApplyAll.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityDirectMarketingOptInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 7 the bound views, 8 the submit button and 9 the
        // id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityDirectMarketingOptInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can register, matching local field ids
        // 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (com.client.de.widgets.AppButton) bindings[8]
            );
        this.mboundView0 = (com.client.de.widgets.AppContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask in executeBindings includes it, so the
                // first pass sets all views and installs the radio listener.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.client.de.activity.me.optin.DirectMarketingOptInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.client.de.activity.me.optin.DirectMarketingOptInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself; it is part of every mask that reads from the
            // view model, so a new view model refreshes all commands and values.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's viewModel property, then schedules a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is channel error, 1 is
        // apply-all and 2 is policy error. Returning true tells the base binding to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onFieldZeroChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onFieldOneChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFieldTwoChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onFieldZeroChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChannelError, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the field
        // dirty; other ids are ignored, and the same rule holds in the two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldOneChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelApplyAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldTwoChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPolicyError, int fieldId) {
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
        // Copying and clearing the flags in one locked step means that a change arriving during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.client.de.activity.me.optin.DirectMarketingOptInViewModel viewModel = mViewModel;
        boolean viewModelGetApplyAllGet = false;
        boolean viewModelGetChannelErrorGet = false;
        boolean viewModelGetPolicyErrorGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGetApplyAll = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGetChannelError = null;
        int viewModelGetChannelErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGetPolicyError = null;
        int viewModelGetPolicyErrorViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelSubmitCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelSmsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelMailCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelPolicyCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelEmailCommand = null;

        // 0x1f covers all five input bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Commands are re-read only when the view model changes or on a full refresh, since
            // they are not observed here.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read the view model's commands
                    viewModelSubmitCommand = viewModel.getSubmitCommand();
                    viewModelMailCommand = viewModel.getMailCommand();
                    viewModelSmsCommand = viewModel.getSmsCommand();
                    viewModelEmailCommand = viewModel.getEmailCommand();
                    viewModelPolicyCommand = viewModel.getPolicyCommand();
                }
            }
            // Worked case: channelError.set(true) sets 0x1, and 0x1 & 0x19 is non-zero. The field
            // is re-read, safeUnbox gives true and mboundView4 becomes VISIBLE, while the 0x1a,
            // 0x1c, 0x18 and 0x10 blocks are all skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.getChannelError()
                    viewModelGetChannelError = ((viewModel) != null) ? viewModel.getChannelError() : null;
                    // Registers the current field under id 0, replacing any earlier one; with a
                    // null view model the registration is cleared.
                    updateRegistration(0, viewModelGetChannelError);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getChannelError().get())
                    viewModelGetChannelErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetChannelError != null ? viewModelGetChannelError.get() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetChannelErrorGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getChannelError().get()) ? View.VISIBLE : View.GONE
                    viewModelGetChannelErrorViewVISIBLEViewGONE = ((viewModelGetChannelErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.getApplyAll()
                    viewModelGetApplyAll = ((viewModel) != null) ? viewModel.getApplyAll() : null;
                    // Same pattern for local field 1; a null field or a null value unboxes to
                    // false, which leaves the radio button unchecked.
                    updateRegistration(1, viewModelGetApplyAll);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getApplyAll().get())
                    viewModelGetApplyAllGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetApplyAll != null ? viewModelGetApplyAll.get() : null);
            }
            // A missing view model, field or value all give false, so the policy error text is
            // GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.getPolicyError()
                    viewModelGetPolicyError = ((viewModel) != null) ? viewModel.getPolicyError() : null;
                    updateRegistration(2, viewModelGetPolicyError);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPolicyError().get())
                    viewModelGetPolicyErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetPolicyError != null ? viewModelGetPolicyError.get() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelGetPolicyErrorGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPolicyError().get()) ? View.VISIBLE : View.GONE
                    viewModelGetPolicyErrorViewVISIBLEViewGONE = ((viewModelGetPolicyErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The sms, mail and email check boxes and the policy box get the view model's commands,
        // and the submit button gets its click command.
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView1, viewModelSmsCommand);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView2, viewModelMailCommand);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView3, viewModelEmailCommand);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView6, viewModelPolicyCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView4.setVisibility(viewModelGetChannelErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Updates the radio button from apply-all; with the view model cleared, this writes
            // false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelGetApplyAllGet);
        }
        // The listener is installed only on a full refresh (0x10); later passes do not touch it.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)(null), mboundView5androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView7.setVisibility(viewModelGetPolicyErrorViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
