/*
 * Binds the settings screen to a SettingsViewModel. Five views get click commands, four views get
 * their visibility from two observable booleans, one text shows an observable theme label and
 * another shows the version. Setting the view model sets bit 0x8, changes to the three observable
 * fields come in through onFieldChange as bits 0x1, 0x2 and 0x4, and invalidateAll sets the
 * full-rebind bit 0x10. executeBindings copies and clears the bits, reads again only the values
 * whose groups are dirty, moves its listeners to the observables it reads, and then writes to the
 * views.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.client.de.BR;
import com.client.de.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id container is found by id rather than by tag, and it is put in slot 10,
        // which the constructor hands to the parent as divider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
    }
    @NonNull
    public final com.client.de.widgets.AppContainerLayout mboundView0;
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.view.View mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    public  long mDirtyFlags = -1L;
    /**
     * @param component The bindings component.
     * @param root      The view hierarchy root
     */
    @SuppressWarnings("unchecked")
    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array has 11 slots, indices 0 to 10, and mapBindings fills it from tags and from the
        // id registered above.
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: darkModeSupported (0), themeLabel (1) and notifyEnabled
        // (2). The slot order below decides which view becomes which named field: slot 7 is
        // firstText, slot 1 is secondText, slot 5 is thirdText, slot 6 is fourthText and slot 10
        // is divider.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Only views that mapBindings found by tag are cleared here, so the slot 10 view, found by
        // id, keeps its tag.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.mboundView0 = (com.client.de.widgets.AppContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every group mask in executeBindings, so the next pass
                // refreshes every view.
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
        // Only the viewModel id is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.client.de.activity.me.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.client.de.activity.me.settings.SettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every group mask (0x18, 0x19, 0x1a and 0x1c), so a new view model
            // refreshes all views and moves all three listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot has its own handler, and each handler sets only its own bit, so an observable
        // change reruns only the group that reads it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDarkModeSupported((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelThemeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNotifyEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDarkModeSupported(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDarkModeSupported, int fieldId) {
        // For example, darkModeSupported.set(false) reports BR._all and sets 0x1. The next pass
        // then matches only mask 0x19, which hides the views at slots 2 and 3 and leaves the rest
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThemeLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelThemeLabel, int fieldId) {
        // A themeLabel change sets 0x2, and only the mask 0x1a step runs, which rewrites the theme
        // label text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNotifyEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNotifyEnabled, int fieldId) {
        // A notifyEnabled change sets 0x4, and only the mask 0x1c step runs, which updates the
        // visibility of firstText and of the view at slot 8.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during the pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.client.de.activity.me.settings.SettingsViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDarkModeSupported = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNotifyEnabled = null;
        boolean viewModelDarkModeSupportedGet = false;
        java.lang.String viewModelThemeLabelGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand meterReadingCommand = null;
        boolean viewModelNotifyEnabledGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand privacyCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand notificationsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand greenPowerCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand smartMeterCommand = null;
        java.lang.String viewModelVersion = null;
        int viewModelDarkModeSupportedBooleanViewGoneViewVISIBLE = 0;
        int viewModelNotifyEnabledBooleanViewGoneViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelThemeLabel = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // The commands and the version come from plain getters and are not observed, so
                // they are read again only under mask 0x18, on a new view model or a full rebind.
                // They stay null when the view model is null.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.getGreenPowerCommand()
                    greenPowerCommand = viewModel.getGreenPowerCommand();
                    // read viewModel.getPrivacyCommand()
                    privacyCommand = viewModel.getPrivacyCommand();
                    // read viewModel.getMeterReadingCommand()
                    meterReadingCommand = viewModel.getHelpCommand();
                    // read viewModel.getNotificationsCommand()
                    notificationsCommand = viewModel.getNotificationsCommand();
                    // read viewModel.getSmartMeterCommand()
                    smartMeterCommand = viewModel.getSmartMeterCommand();
                    // read viewModel.getVersion()
                    viewModelVersion = viewModel.getVersion();
                }

                // Mask 0x19 means darkModeSupported changed, the view model was replaced, or a
                // full rebind is running.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDarkModeSupported()
                        viewModelDarkModeSupported = viewModel.getDarkModeSupported();
                    }
                    // Moves slot 0's listener to the current field, or drops it when the view
                    // model is null.
                    updateRegistration(0, viewModelDarkModeSupported);

                    if (viewModelDarkModeSupported != null) {
                        // read viewModel.getDarkModeSupported().get()
                        viewModelDarkModeSupportedGet = safeUnbox(viewModelDarkModeSupported.get());
                    }
                // These bits record the chosen branch only in the local copy of the flags, and
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelDarkModeSupportedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.getDarkModeSupported().get() ? View.VISIBLE : View.GONE
                    viewModelDarkModeSupportedBooleanViewGoneViewVISIBLE = ((viewModelDarkModeSupportedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0x1a means themeLabel changed, the view model was replaced, or a full
                // rebind is running.
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getThemeLabel()
                        viewModelThemeLabel = viewModel.getThemeLabel();
                    }
                    // Moves slot 1's listener to the current theme label field.
                    updateRegistration(1, viewModelThemeLabel);

                    // When the field is null, the label text is set to null.
                    if (viewModelThemeLabel != null) {
                        // read viewModel.getThemeLabel().get()
                        viewModelThemeLabelGet = viewModelThemeLabel.get();
                    }
                }
                // Mask 0x1c means notifyEnabled changed, the view model was replaced, or a full
                // rebind is running.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNotifyEnabled()
                        viewModelNotifyEnabled = viewModel.getNotifyEnabled();
                    }
                    // Moves slot 2's listener to the current notifyEnabled field.
                    updateRegistration(2, viewModelNotifyEnabled);

                    if (viewModelNotifyEnabled != null) {
                        // read viewModel.getNotifyEnabled().get()
                        viewModelNotifyEnabledGet = safeUnbox(viewModelNotifyEnabled.get());
                    }
                // As above, these bits are set only on the local copy of the flags.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelNotifyEnabledGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.getNotifyEnabled().get() ? View.VISIBLE : View.GONE
                    viewModelNotifyEnabledBooleanViewGoneViewVISIBLE = ((viewModelNotifyEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The click commands and the version text are pushed only when they were read above, under
        // the same mask 0x18.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstText, greenPowerCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondText, meterReadingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thirdText, notificationsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fourthText, smartMeterCommand, false);
            // The whole row at slot 3 is given the privacy command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, privacyCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelVersion);
        }
        // For example, when darkModeSupported holds false, both the view at slot 2 and the row at
        // slot 3 become GONE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(viewModelDarkModeSupportedBooleanViewGoneViewVISIBLE);
            this.mboundView3.setVisibility(viewModelDarkModeSupportedBooleanViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes the theme label through the text setter adapter, which accepts null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelThemeLabelGet);
        }
        // For example, when notifyEnabled holds true, firstText and the view at slot 8 are both
        // VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.firstText.setVisibility(viewModelNotifyEnabledBooleanViewGoneViewVISIBLE);
            this.mboundView8.setVisibility(viewModelNotifyEnabledBooleanViewGoneViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.darkModeSupported
        flag 1 (0x2L): viewModel.themeLabel
        flag 2 (0x4L): viewModel.notifyEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.notifyEnabled.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.notifyEnabled.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.darkModeSupported.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.darkModeSupported.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
