/*
 * Binds a footer row (a LinearLayout holding two AppButtons and two TextViews) to a
 * SelfMeterReadingItemViewModel2. setVariable or setViewModel stores the model and sets dirty bit
 * 0x4. Changes to the model's observable enabled field and to the nested item list arrive through
 * onFieldChange and set bit 0x1 or 0x2. invalidateAll sets the full bit 0x8. Each path requests a
 * rebind, and executeBindings later takes and clears mDirtyFlags under the object's lock and
 * writes only the view properties whose bits are set.
 */
package com.client.de.databinding;

import app.meterreading.items.SelfMeterReadingItemViewModel2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import com.client.de.BR;

public class FooterSelfMeterReadingBindingImpl extends FooterSelfMeterReadingBinding  {

    /**
     * Both tables are null, so mapBindings collects only the tagged views, five of them as the
     * count in the one-argument constructor says.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shown only while the item list is below the photo limit; a click runs the model's add
     * command.
     */
    @NonNull
    public final com.client.de.widgets.AppButton mboundView1;
    /**
     * A click runs the submit command; the button is enabled only when the model's enabled field
     * holds true.
     */
    @NonNull
    public final com.client.de.widgets.AppButton mboundView2;
    /**
     * A click runs the model's photo-sample command.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * A click runs the model's help command.
     */
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * mapBindings returns the views in an array indexed by their tag number, and the second
     * constructor casts each slot to its field.
     */
    public FooterSelfMeterReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FooterSelfMeterReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the enabled field and slot 1 for the
        // item list, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.client.de.widgets.AppButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.client.de.widgets.AppButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings fills every view even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xd, 0xc, 0xe), so a full
                // invalidation runs all branches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setViewModel or onFieldChange, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false. The cast throws
        // ClassCastException if the object is not a SelfMeterReadingItemViewModel2.
        if (BR.viewModel == variableId) {
            setViewModel((SelfMeterReadingItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SelfMeterReadingItemViewModel2 ViewModel) {
        // Bit 0x4 is in all three masks 0xd, 0xc and 0xe, so a new model re-reads the enabled
        // field, the commands and the item list in one pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemsList((androidx.databinding.ObservableList<com.client.de.activity.overview.meterreading.vm.SelfMeterReadingItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change reported for any other field
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItemsList(androidx.databinding.ObservableList<com.client.de.activity.overview.meterreading.vm.SelfMeterReadingItemViewModel> ViewModelItemsList, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEnabledGet = null;
        SelfMeterReadingItemViewModel2 viewModel = mViewModel;
        com.client.de.activity.overview.meterreading.SelfMeterReadingViewModel viewModelViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        androidx.databinding.ObservableList<com.client.de.activity.overview.meterreading.vm.SelfMeterReadingItemViewModel> viewModelItemsList = null;
        BindingCommand<Object> viewModelAddCommand = null;
        int viewModelPhotoLimit = 0;
        int viewModelItemsListSize = 0;
        boolean viewModelItemsFull = false;
        int viewModelItemsFullViewGONEViewVISIBLE = 0;
        BindingCommand<String> viewModelFirstTextClickCommand = null;
        BindingCommand<Object> viewModelSecondTextClickCommand = null;
        BindingCommand<Object> viewModelSubmitCommand = null;
        boolean viewModelEnabledSafeUnbox = false;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = enabled 0x1 | model 0x4 | full 0x8. The enabled field is re-read and its
            // registration refreshed when any of them is set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    // Registering slot 0 with the current field, or with null, replaces the
                    // earlier registration, so later changes to this field come back through
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing model or field
                    // leaves the submit button disabled.
                    viewModelEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGet);
            }
            // 0xc = model | full. The four commands are re-read only when the model itself
            // changes, not when an observable field changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelAddCommand = viewModel.getAddCommand();
                        viewModelFirstTextClickCommand = viewModel.getPhotoSampleCommand();
                        viewModelSecondTextClickCommand = viewModel.getHelpCommand();
                        viewModelSubmitCommand = viewModel.getSubmitCommand();
                    }
            }
            // 0xe = list 0x2 | model | full.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelViewModel = viewModel.viewModel;
                    }
                    if (viewModelViewModel != null) {
                        // If the model or its inner viewModel is null, limit and size both stay 0,
                        // and 0 >= 0 counts as full. Example: with a limit of 3, two items give 2
                        // >= 3 false, so the button is VISIBLE; a third item gives 3 >= 3, so it
                        // is GONE.
                        viewModelPhotoLimit = viewModelViewModel.getMaxItemCount();
                        viewModelItemsList = viewModelViewModel.getItems();
                    }
                    // Registering the list in slot 1 makes changes to the list come back through
                    // onFieldChange case 1, which sets bit 0x2 and refreshes the size check.
                    updateRegistration(1, viewModelItemsList);


                    if (viewModelItemsList != null) {
                        viewModelItemsListSize = viewModelItemsList.size();
                    }
                    viewModelItemsFull = viewModelItemsListSize >= viewModelPhotoLimit;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelItemsFull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // the first button is hidden once the list has reached the limit
                    viewModelItemsFullViewGONEViewVISIBLE = ((viewModelItemsFull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each write below uses the same mask as the value it reads, so a view is left alone when
        // its inputs did not change.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelItemsFullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelAddCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelSubmitCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelFirstTextClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelSecondTextClickCommand, false);
        }
        // Example: a change to the enabled field sets only 0x1, which matches 0xd here but not 0xc
        // or 0xe, so only the submit button's enabled state is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setEnabled(viewModelEnabledSafeUnbox);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel.viewModel.itemsList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
