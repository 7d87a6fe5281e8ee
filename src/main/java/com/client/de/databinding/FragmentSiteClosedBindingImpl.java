/*
 * Keeps the views of the site-closed screen in step with a SiteClosedFragmentViewModel through the
 * androidx data binding runtime. Six observable fields of the view model are registered as local
 * fields 0 to 5. A change on any of them, a new view model or a full invalidation sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the values whose mask matches, and pushes them into the text views, click
 * commands, refresh layout and included address layout. The included binding shares this binding's
 * lifecycle owner, invalidation and pending-work check.
 */
package com.client.de.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.status.StatusBindingAdapters;

import com.client.de.BR;
import com.client.de.R;
import com.client.de.activity.container.close.SiteClosedFragmentViewModel;
import com.client.de.widgets.AppButton;
import com.client.de.widgets.AppContainerLayout;
import com.client.de.widgets.AppTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import app.binding.refresh.SmartRefreshBindingAdapter;

/**
 * The base class holds the button, refreshLayout and title bar fields, which the second
 * constructor fills from slots 9, 1 and 11.
 */
public class FragmentSiteClosedBindingImpl extends FragmentSiteClosedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots in all. The view in slot 2 hosts the include_address
        // layout, whose binding is placed in slot 10 and read back as mboundView10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"include_address"},
            new int[] {10},
            new int[] {R.layout.include_address});
        sViewsWithIds = new SparseIntArray();
        // Only this view is looked up by id, and its slot 11 is handed to the base class as the
        // title bar; the other slots are located by mapBindings through their binding tags.
        sViewsWithIds.put(R.id.container_layout, 11);
    }
    @NonNull
    public final AppContainerLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final View mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    /**
     * Receives the secondary text, the active state and the visible flag during executeBindings.
     */
    @Nullable
    public final IncludeAddressBinding mboundView10;

    public FragmentSiteClosedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root using the two static tables and returns the 12 views and
        // included bindings as the array the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentSiteClosedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can listen to; it matches
        // registration slots 0 to 5 in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (AppButton) bindings[9]
            , (SmartRefreshLayout) bindings[1]
            , (AppTitleBar) bindings[11]
            );
        // Each view is captured first and its tag cleared afterwards, because the tag was only
        // needed by mapBindings to find it.
        this.button.setTag(null);
        this.mboundView0 = (AppContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView10 = (IncludeAddressBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starting from a full invalidation makes the first pass run every section, including the
        // one-time setVisible(true) on the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, the full-invalidation bit. Every mask in executeBindings (0xc0,
                // 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains it, so this one bit re-reads and
                // re-applies everything. Assigning it instead of OR-ing drops earlier bits, but
                // the bit already covers them.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated as well, so its own views are rebound in the same pass.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the all-ones value the field
            // holds before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only in the included binding still counts as pending here.
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // viewModel is the only variable this binding accepts, and any other id returns false.
            // Null is accepted; a value of another type makes the cast throw ClassCastException.
            if (BR.viewModel == variableId) {
                setViewModel((SiteClosedFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable SiteClosedFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every section mask, so a new view model, or null, re-reads all commands
            // and fields and moves each field registration to the new view model's fields.
            mDirtyFlags |= 0x40L;
        }
        // This tells listeners that the bindable viewModel changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. 0 is the balance text, 1 the
        // visible flag, 2 the closed-with-balance flag, 3 the secondary text, 4 the site name and
        // 5 the enabled flag. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onAddressChanged((ObservableField<SpannableString>) object, fieldId);
            case 1 :
                return onVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onExpandedChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onPhoneChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onAddressChanged(ObservableField<SpannableString> ViewModelAddress, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField.set sends) marks a bit,
        // and returning true asks the runtime for a rebind. Here bit 0x1 selects the 0xc1
        // sections, which re-read the balance text into mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleChanged(ObservableField<Boolean> ViewModelVisibleFlag, int fieldId) {
        // Bit 0x2 selects the 0xc2 sections, which recompute only mboundView4's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onExpandedChanged(ObservableField<Boolean> ViewModelExpandedFlag, int fieldId) {
        // Bit 0x4 selects the 0xc4 sections, which set the visibility of mboundView6 and
        // mboundView7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintChanged(ObservableField<String> ViewModelSecondaryText, int fieldId) {
        // Bit 0x8 selects the 0xc8 sections, which pass the secondary text to the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneChanged(ObservableField<String> ViewModelSiteName, int fieldId) {
        // Bit 0x10 selects the 0xd0 sections, which put the site name into mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(ObservableField<Boolean> ViewModelEnabledFlag, int fieldId) {
        // Bit 0x20 selects the 0xe0 sections, which pass the enabled flag to the include's
        // setActive.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SiteClosedFragmentViewModel viewModel = mViewModel;
        BindingCommand<Object> viewModelLogoutCommand = null;
        BindingCommand<Object> viewModelRefreshCommand = null;
        BindingCommand<Object> viewModelDirectDebitCommand = null;
        BindingCommand<Object> viewModelOpenSiteCommand = null;
        SpannableString viewModelBuildStepNineDescription = null;
        ObservableField<SpannableString> viewModelAddress = null;
        SpannableString viewModelAddressGet = null;
        ObservableField<Boolean> viewModelVisibleFlag = null;
        boolean viewModelVisibleFlagGet = false;
        int viewModelVisibleFlagViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelExpandedFlag = null;
        boolean viewModelExpandedFlagGet = false;
        int viewModelExpandedFlagViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelSecondaryText = null;
        String viewModelSecondaryTextGet = null;
        ObservableField<String> viewModelSiteName = null;
        String viewModelSiteNameGet = null;
        ObservableField<Boolean> viewModelEnabledFlag = null;
        boolean viewModelEnabledFlagGet = false;

        // 0xff covers flags 0 to 7. When none of them is set nothing is read, and no write below
        // runs because each write mask lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {

                // 0xc0 means flag 6 (new view model) or flag 7 (invalidate all). The four commands
                // and the spannable description are not tied to any observed field, so they are
                // read only in those two cases.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getLogoutCommand()
                            viewModelLogoutCommand = viewModel.getLogoutCommand();
                            // read viewModel.getRefreshCommand()
                            viewModelRefreshCommand = viewModel.getRefreshCommand();
                            // read viewModel.getDirectDebitCommand()
                            viewModelDirectDebitCommand = viewModel.getDirectDebitCommand();
                            // read viewModel.getOpenSiteCommand()
                            viewModelOpenSiteCommand = viewModel.getOpenSiteCommand();
                            // read viewModel.buildStepNineDescription()
                            viewModelBuildStepNineDescription = viewModel.buildStepNineDescription();
                        }
                }

                // Example: if only the balance text changed, dirtyFlags is 0x1. This section
                // (0xc1) runs and the 0xc2 section does not, so mboundView4 gets new text but
                // keeps its visibility.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getBalanceText()
                            viewModelAddress = viewModel.getBalanceText();
                        }
                        // Re-registering slot 0 moves the listener to the current field object, or
                        // drops it when the field or view model is null. This is what lets later
                        // set calls on that field reach onFieldChange.
                        updateRegistration(0, viewModelAddress);

                        if (viewModelAddress != null) {
                            // read viewModel.getBalanceText().get()
                            viewModelAddressGet = viewModelAddress.get();
                        }
                }

                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getVisibleFlag()
                            viewModelVisibleFlag = viewModel.getVisibleFlag();
                        }
                        updateRegistration(1, viewModelVisibleFlag);

                        // read ViewDataBinding.safeUnbox(viewModel.getVisibleFlag().get())
                        viewModelVisibleFlagGet = ViewDataBinding.safeUnbox(viewModelVisibleFlag != null ? viewModelVisibleFlag.get() : null);

                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelVisibleFlagGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // safeUnbox turns a null field or a null value into false, so the view stays
                    // GONE until the flag is true.
                    viewModelVisibleFlagViewVISIBLEViewGONE = ((viewModelVisibleFlagGet) ? (View.VISIBLE) : (View.GONE));
                }

                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getClosedWithBalance()
                            viewModelExpandedFlag = viewModel.getClosedWithBalance();
                        }
                        updateRegistration(2, viewModelExpandedFlag);

                        // read ViewDataBinding.safeUnbox(viewModel.getClosedWithBalance().get())
                        viewModelExpandedFlagGet = ViewDataBinding.safeUnbox(viewModelExpandedFlag != null ? viewModelExpandedFlag.get() : null);

                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelExpandedFlagGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // mboundView6 and mboundView7 share this one visibility, which is GONE unless
                    // the closed-with-balance value is true.
                    viewModelExpandedFlagViewVISIBLEViewGONE = ((viewModelExpandedFlagGet) ? (View.VISIBLE) : (View.GONE));
                }

                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSecondaryText()
                            viewModelSecondaryText = viewModel.getSecondaryText();
                        }
                        updateRegistration(3, viewModelSecondaryText);

                        if (viewModelSecondaryText != null) {
                            // read viewModel.getSecondaryText().get()
                            viewModelSecondaryTextGet = viewModelSecondaryText.get();
                        }
                }

                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSiteName()
                            viewModelSiteName = viewModel.getSiteName();
                        }
                        updateRegistration(4, viewModelSiteName);

                        if (viewModelSiteName != null) {
                            // read viewModel.getSiteName().get()
                            viewModelSiteNameGet = viewModelSiteName.get();
                        }
                }

                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEnabledFlag()
                            viewModelEnabledFlag = viewModel.getEnabledFlag();
                        }
                        updateRegistration(5, viewModelEnabledFlag);

                        // read ViewDataBinding.safeUnbox(viewModel.getEnabledFlag().get())
                        viewModelEnabledFlagGet = ViewDataBinding.safeUnbox(viewModelEnabledFlag != null ? viewModelEnabledFlag.get() : null);
                }
        }

        // Each write runs only when its mask matches, mirroring the read sections above, so views
        // not tied to a changed value are left untouched.
        if ((dirtyFlags & 0xc0L) != 0) {
            // The logout, open-site and direct-debit commands go to button, mboundView7 and
            // mboundView8. With a null view model they all receive null, as do the description and
            // the refresh command.
            ViewAdapter.onClickCommand(this.button, viewModelLogoutCommand, false);
            StatusBindingAdapters.bindTextSpannable(this.mboundView5, viewModelBuildStepNineDescription);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelOpenSiteCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelDirectDebitCommand, false);
            SmartRefreshBindingAdapter.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView10.setText(viewModelSecondaryTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView10.setActive(viewModelEnabledFlagGet);
        }
        // Only a full invalidation sets 0x80. The include is therefore made visible on each
        // invalidateAll, and a later swap of the view model does not touch it.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView10.setVisible(true);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSiteNameGet);
        }
        // mboundView4 takes its text from the balance text (0xc1) and its visibility from the
        // visible flag (0xc2), so either one can change alone.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView4.setVisibility(viewModelVisibleFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView6.setVisibility(viewModelExpandedFlagViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelExpandedFlagViewVISIBLEViewGONE);
        }
        // This runs after the setters above, so the include applies the values just passed to it
        // in this same pass.
        executeBindingsOn(mboundView10);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getBalanceText()
        flag 1 (0x2L): viewModel.getVisibleFlag()
        flag 2 (0x4L): viewModel.getClosedWithBalance()
        flag 3 (0x8L): viewModel.getSecondaryText()
        flag 4 (0x10L): viewModel.getSiteName()
        flag 5 (0x20L): viewModel.getEnabledFlag()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.getVisibleFlag().get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.getVisibleFlag().get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.getClosedWithBalance().get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.getClosedWithBalance().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
