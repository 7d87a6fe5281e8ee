/*
 * Binds the theme screen to a ThemeSwitchViewModel in both directions. The auto-theme switch gets
 * its checked state and change command from the view model, a row of radio buttons is hidden while
 * autoEnabled holds true, and the two radios show lightTheme and darkTheme. When the user toggles
 * a radio, an inverse listener writes the new state into the matching observable. That change
 * reaches onFieldChange, sets its bit and schedules a pass that writes the value back to the
 * radio. Setters and observable changes set bits in mDirtyFlags, and executeBindings processes
 * only the groups whose bits are set.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.client.de.BR;
import com.client.de.R;

public class ActivityThemeSwitchBindingImpl extends ActivityThemeSwitchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar is found by its id and goes into slot 5.
        sViewsWithIds.put(R.id.titleBar, 5);
    }
    @NonNull
    public final com.client.de.widgets.AppContainerLayout mboundView0;
    @NonNull
    public final com.client.de.widgets.AppSwitchButton switchButton;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.RadioButton firstRadio;
    @NonNull
    public final android.widget.RadioButton secondRadio;
    /**
     * Attached to firstRadio on a full rebind. It stores the radio's current checked state in
     * viewModel.lightTheme, and does nothing when the view model or its lightTheme field is null.
     */
    public androidx.databinding.InverseBindingListener firstRadioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lightTheme
            boolean callbackArg_0 = firstRadio.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model field is read when the callback runs, so the callback uses whatever
            // setViewModel last stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                androidx.databinding.ObservableField<java.lang.Boolean> viewModelLightTheme = viewModel.getLightTheme();
                if (viewModelLightTheme != null) {
                    // viewModel.lightTheme.set((java.lang.Boolean) value)
                    viewModelLightTheme.set(((boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Attached to secondRadio on a full rebind. It stores the radio's checked state in
     * viewModel.darkTheme, under the same null checks.
     */
    public androidx.databinding.InverseBindingListener secondRadioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.darkTheme
            boolean callbackArg_0 = secondRadio.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                androidx.databinding.ObservableField<java.lang.Boolean> viewModelDarkTheme = viewModel.getDarkTheme();
                if (viewModelDarkTheme != null) {
                    // viewModel.darkTheme.set((java.lang.Boolean) value)
                    viewModelDarkTheme.set(((boolean) callbackArg_0));
                }
            }
        }
    };
    public  long mDirtyFlags = -1L;
    /**
     * @param component The bindings component.
     * @param root      The view hierarchy root
     */
    @SuppressWarnings("unchecked")
    public ActivityThemeSwitchBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // There are six slots: the root at 0, the switch at 1, the radio row at 2, the two radios
        // at 3 and 4, and the title bar at 5.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityThemeSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: darkTheme (0), lightTheme (1) and autoEnabled (2).
        super(bindingComponent, root, 3
            , (com.client.de.widgets.AppTitleBar) bindings[5]
            );
        this.mboundView0 = (com.client.de.widgets.AppContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchButton = (com.client.de.widgets.AppSwitchButton) bindings[1];
        this.switchButton.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.firstRadio = (android.widget.RadioButton) bindings[3];
        this.firstRadio.setTag(null);
        this.secondRadio = (android.widget.RadioButton) bindings[4];
        this.secondRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask in executeBindings, and it is the only bit that
                // attaches the radio listeners.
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
            setViewModel((com.client.de.activity.me.theme.ThemeSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.client.de.activity.me.theme.ThemeSwitchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of each group mask, so a new view model refreshes the switch, the
            // row and both radios.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets only its own bit, so an observable change reruns only the step that reads
        // it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDarkTheme((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLightTheme((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAutoEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDarkTheme(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // For example, a tap that checks secondRadio runs its inverse listener, which calls
        // darkTheme.set(true). The field reports BR._all, bit 0x1 is set, and the next pass calls
        // setChecked with the same value. CompoundButtonBindingAdapter.setChecked changes the
        // button only when the state differs, so this does not loop.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLightTheme(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLightTheme, int fieldId) {
        // A lightTheme change sets 0x2, and only the mask 0x1a step runs, which checks or unchecks
        // firstRadio.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAutoEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAutoEnabled, int fieldId) {
        // An autoEnabled change sets 0x4, and only the mask 0x1c step runs, which shows or hides
        // the radio row.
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
        // Copies and clears the flags under the lock, so inverse listener writes made during the
        // pass set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAutoEnabledGet = false;
        boolean viewModelDarkThemeGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand themeSwitchCommand = null;
        com.client.de.activity.me.theme.ThemeSwitchViewModel viewModel = this.viewModel;
        boolean viewModelAutoTheme = false;
        boolean viewModelLightThemeGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLightTheme = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDarkTheme = null;
        int viewModelAutoEnabledBooleanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAutoEnabled = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // autoTheme and the switch command come from plain getters and are not observed,
                // so they are read again only when the view model is replaced or on a full rebind.
                // With a null view model the switch is unchecked.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.getThemeSwitchCommand()
                    themeSwitchCommand = viewModel.getThemeSwitchCommand();
                    // read viewModel.autoTheme
                    viewModelAutoTheme = viewModel.isAutoTheme();
                }
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.darkTheme
                        viewModelDarkTheme = viewModel.getDarkTheme();
                    }
                    // Moves slot 0's listener to the current darkTheme field, or drops it when the
                    // view model is null.
                    updateRegistration(0, viewModelDarkTheme);

                    // A null field or a null value leaves the value false, so secondRadio ends up
                    // unchecked.
                    if (viewModelDarkTheme != null) {
                        // read viewModel.darkTheme.get()
                        viewModelDarkThemeGet = safeUnbox(viewModelDarkTheme.get());
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lightTheme
                        viewModelLightTheme = viewModel.getLightTheme();
                    }
                    // Moves slot 1's listener to the current lightTheme field.
                    updateRegistration(1, viewModelLightTheme);

                    if (viewModelLightTheme != null) {
                        // read viewModel.lightTheme.get()
                        viewModelLightThemeGet = safeUnbox(viewModelLightTheme.get());
                    }
                }
                // Mask 0x1c means autoEnabled changed, the view model was replaced, or a full
                // rebind is running.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoEnabled
                        viewModelAutoEnabled = viewModel.getAutoEnabled();
                    }
                    // Moves slot 2's listener to the current autoEnabled field.
                    updateRegistration(2, viewModelAutoEnabled);

                    if (viewModelAutoEnabled != null) {
                        // read viewModel.autoEnabled.get()
                        viewModelAutoEnabledGet = safeUnbox(viewModelAutoEnabled.get());
                    }
                // These bits record the chosen branch only in the local copy of the flags.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelAutoEnabledGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.autoEnabled.get() ? View.GONE : View.VISIBLE
                    viewModelAutoEnabledBooleanViewGONEViewVISIBLE = ((viewModelAutoEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Sets the switch's checked state from autoTheme before handing it the theme switch
            // command.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, viewModelAutoTheme);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.switchButton, themeSwitchCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // For example, autoEnabled true makes the radio row GONE, and false or null makes it
            // VISIBLE.
            this.mboundView2.setVisibility(viewModelAutoEnabledBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstRadio, viewModelLightThemeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener objects are fields, so they are attached once on a full rebind and stay
            // attached across later passes. The null means no extra checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstRadio, null, firstRadioandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondRadio, null, secondRadioandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // secondRadio shows darkTheme, and firstRadio above shows lightTheme.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondRadio, viewModelDarkThemeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.darkTheme
        flag 1 (0x2L): viewModel.lightTheme
        flag 2 (0x4L): viewModel.autoEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.autoEnabled.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.autoEnabled.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
