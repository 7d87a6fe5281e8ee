/*
 * Keeps a notifications settings screen in step with a NotificationsViewModel. Seven Boolean
 * observable fields and five click commands from the view model drive the colors, text,
 * visibility, enabled state and checked state of the views held here. Three switch listeners write
 * the switches' checked state back into the view model. setViewModel, invalidateAll and the
 * onFieldNChanged callbacks record what changed as bits in mDirtyFlags. executeBindings later
 * reads and clears those bits and touches only the views whose inputs changed. Bits 0x1 to 0x40
 * stand for observable fields 0 to 6, 0x80 for a new view model and 0x100 for a full refresh.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.client.de.activity.me.notifications.NotificationsViewModel;
import com.client.de.widgets.AppContainerLayout;
import com.client.de.widgets.AppSwitchButton;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import com.client.de.R;
import com.client.de.BR;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views to
     * resolve; every slot of the bindings array comes from the layout's own bound views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    public InverseBindingListener firstSwitchListener = new InverseBindingListener() {
        // Runs whenever firstSwitch's checked state changes and copies it into billOverdueStatus.
        // If no view model is set, or the field is null, the new state is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.billOverdueStatus.get()
            boolean checked = firstSwitch.isChecked();
            // Reads mViewModel once so that the null check and the write below use the same
            // object, even if setViewModel swaps it in between.
            NotificationsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelBillOverdueStatus = viewModel.getBillOverdueStatus();
                if (viewModelBillOverdueStatus != null) {
                    // This binding registered this field as local id 4, so the set comes back
                    // through onField4Changed. That marks bit 0x10 and schedules a pass that
                    // recolors titleText and thirdLabelText.
                    viewModelBillOverdueStatus.set(checked);
                }
            }
        }
    };
    /**
     * Same pattern as firstSwitchListener, but for secondSwitch and facebookStatus, which is
     * registered as local id 3 (bit 0x8).
     */
    public InverseBindingListener secondSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.facebookStatus.get()
            boolean checked = secondSwitch.isChecked();
            NotificationsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelFacebookStatus = viewModel.getFacebookStatus();
                if (viewModelFacebookStatus != null) {
                    viewModelFacebookStatus.set(checked);
                }
            }
        }
    };
    /**
     * Same pattern for thirdSwitch and newMessageStatus, which is registered as local id 2 (bit
     * 0x4).
     */
    public InverseBindingListener thirdSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newMessageStatus.get()
            boolean checked = thirdSwitch.isChecked();
            NotificationsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelNewMessageStatus = viewModel.getNewMessageStatus();
                if (viewModelNewMessageStatus != null) {
                    viewModelNewMessageStatus.set(checked);
                }
            }
        }
    };

    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll replaces it with 0x100.
     * Every later read or write in this class holds the lock on this. Bits above 0x100 are only
     * ever set on the local copy inside executeBindings, never here.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final AppContainerLayout rootContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout firstRowLayout;
    @NonNull
    public final TextView firstLabelText;
    @NonNull
    public final TextView firstValueText;
    @NonNull
    public final TextView firstStatusText;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final TextView secondLabelText;
    @NonNull
    public final LinearLayout secondRowLayout;
    @NonNull
    public final TextView secondValueText;
    /**
     * firstSwitch's checked state follows billOverdueStatus, and its clicks go to
     * billOverdueCommand. secondSwitch and thirdSwitch do the same with the facebook and
     * newMessage members.
     */
    @NonNull
    public final AppSwitchButton firstSwitch;
    @NonNull
    public final TextView thirdLabelText;
    @NonNull
    public final TextView thirdStatusText;
    @NonNull
    public final AppSwitchButton secondSwitch;
    @NonNull
    public final TextView fourthLabelText;
    @NonNull
    public final TextView fourthStatusText;
    @NonNull
    public final AppSwitchButton thirdSwitch;
    @NonNull
    public final TextView fourthValueText;

    public ActivityNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of bound views; the indices used in the other constructor run from 0 to
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable-field slots; it matches local ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            );
        this.rootContainer = (AppContainerLayout) bindings[0];
        // Each view's tag is cleared once the view has been stored in its field.
        this.rootContainer.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.firstRowLayout = (LinearLayout) bindings[10];
        this.firstRowLayout.setTag(null);
        this.firstLabelText = (TextView) bindings[11];
        this.firstLabelText.setTag(null);
        this.firstValueText = (TextView) bindings[12];
        this.firstValueText.setTag(null);
        this.firstStatusText = (TextView) bindings[13];
        this.firstStatusText.setTag(null);
        this.firstDivider = (View) bindings[14];
        this.firstDivider.setTag(null);
        this.secondLabelText = (TextView) bindings[15];
        this.secondLabelText.setTag(null);
        this.secondRowLayout = (LinearLayout) bindings[16];
        this.secondRowLayout.setTag(null);
        this.secondValueText = (TextView) bindings[17];
        this.secondValueText.setTag(null);
        this.firstSwitch = (AppSwitchButton) bindings[2];
        this.firstSwitch.setTag(null);
        this.thirdLabelText = (TextView) bindings[3];
        this.thirdLabelText.setTag(null);
        this.thirdStatusText = (TextView) bindings[4];
        this.thirdStatusText.setTag(null);
        this.secondSwitch = (AppSwitchButton) bindings[5];
        this.secondSwitch.setTag(null);
        this.fourthLabelText = (TextView) bindings[6];
        this.fourthLabelText.setTag(null);
        this.fourthStatusText = (TextView) bindings[7];
        this.fourthStatusText.setTag(null);
        this.thirdSwitch = (AppSwitchButton) bindings[8];
        this.thirdSwitch.setTag(null);
        this.fourthValueText = (TextView) bindings[9];
        this.fourthValueText.setTag(null);
        // Attaches this binding to the root view, then invalidateAll schedules the first full
        // pass, which also installs the switch listeners.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x100, dropping any pending bits. This loses nothing, because every
     * mask tested in executeBindings includes 0x100, so every group is recomputed and every view
     * reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any change, including a full refresh, is still waiting for executeBindings to
     * clear the flags.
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
     * Accepts only BR.viewModel and returns false for any other id. A value of another type than
     * NotificationsViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. On the next pass every field reads as null, safeUnbox turns each into
     * false, the first row and second-row views become GONE, switches uncheck and all click
     * commands become null. Bit 0x80 is in every mask except the listener one, so everything but
     * listener setup is redone.
     */
    public void setViewModel(@Nullable NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateRegistration for that field, so
     * each case maps to one dirty bit. Returning true tells the base class to schedule a rebind;
     * unknown ids return false and change nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onField0Changed((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onField1Changed((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onField2Changed((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onField3Changed((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onField4Changed((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onField5Changed((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onField6Changed((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 is priceAlertEnabled. Only fieldId 0, which a whole-value change such as
     * ObservableField.set reports, marks bit 0x1; other property ids are ignored.
     */
    public final boolean onField0Changed(ObservableField<Boolean> fieldRef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 1 is priceStatus and marks bit 0x2.
     */
    public final boolean onField1Changed(ObservableField<Boolean> fieldRef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 2 is newMessageStatus and marks bit 0x4.
     */
    public final boolean onField2Changed(ObservableField<Boolean> fieldRef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 3 is facebookStatus and marks bit 0x8.
     */
    public final boolean onField3Changed(ObservableField<Boolean> fieldRef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 4 is billOverdueStatus and marks bit 0x10.
     */
    public final boolean onField4Changed(ObservableField<Boolean> fieldRef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 5 is the field returned by getLoading() and marks bit 0x20.
     */
    public final boolean onField5Changed(ObservableField<Boolean> fieldRef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 6 is the enabled field and marks bit 0x40.
     */
    public final boolean onField6Changed(ObservableField<Boolean> fieldRef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * First computes each value group when its mask hits the flags, then applies each group to its
     * views under that same mask. A placeholder of 0, null or false from a skipped group is
     * therefore never written to a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes the flags and clears them under one lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotificationsViewModel viewModel = mViewModel;
        Boolean enabledValue;
        BindingCommand<Boolean> viewModelNewMessageCommand;
        int thirdStatusColor;
        String firstValueString;
        int fourthLabelColor;
        BindingCommand<Boolean> viewModelPriceCommand;
        boolean sectionVisible;
        BindingCommand<Boolean> viewModelPermissionCommand;
        int firstLabelColor;
        int titleColor;
        int fourthStatusColor;
        boolean billOverdueChecked;
        int fourthValueColor;
        int firstStatusColor;
        boolean facebookChecked;
        int firstRowVisibility;
        int thirdLabelColor;
        boolean newMessageChecked;
        BindingCommand<Object> viewModelBillOverdueCommand;
        ObservableField<Boolean> enabledField;
        BindingCommand<Boolean> viewModelFacebookCommand;
        boolean enabled;

        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Commands are re-read only on a new view model or a full refresh (0x180). A field
            // change alone leaves them null here, but that is never applied, since the click
            // wiring below also requires 0x180.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                viewModelBillOverdueCommand = viewModel.getBillOverdueCommand();
                viewModelNewMessageCommand = viewModel.getNewMessageCommand();
                viewModelFacebookCommand = viewModel.getFacebookCommand();
                viewModelPriceCommand = viewModel.getPriceCommand();
                viewModelPermissionCommand = viewModel.getPermissionCommand();
            } else {
                viewModelBillOverdueCommand = null;
                viewModelNewMessageCommand = null;
                viewModelFacebookCommand = null;
                viewModelPriceCommand = null;
                viewModelPermissionCommand = null;
            }
            // viewModel.priceAlertEnabled
            long priceAlertDirty = dirtyFlags & 0x181L;
            // Mask 0x181 is a priceAlertEnabled change, a new view model or a full refresh.
            // updateRegistration also moves the listener to a different field object when the view
            // model has been swapped.
            if (priceAlertDirty != 0L) {
                ObservableField<Boolean> priceAlertField = viewModel != null ? viewModel.getPriceAlertEnabled() : null;
                updateRegistration(0, priceAlertField);
                boolean priceAlertEnabled = ViewDataBinding.safeUnbox(priceAlertField != null ? priceAlertField.get() : null);
                if (priceAlertDirty != 0L) {
                    // Marks the branch taken in the local copy only; these high bits are never
                    // written back to mDirtyFlags.
                    dirtyFlags |= priceAlertEnabled ? 0x40000L : 0x20000L;
                }
                // For example, if priceAlertEnabled goes false, onField0Changed sets 0x1, this
                // yields GONE, and the apply step hides both firstRowLayout and firstDivider.
                firstRowVisibility = priceAlertEnabled ? View.VISIBLE : View.GONE;
            } else {
                // 0 equals View.VISIBLE, but it is not applied, because the apply step uses the
                // same 0x181 mask.
                firstRowVisibility = 0;
            }
            // viewModel.priceStatus
            long priceStatusDirty = dirtyFlags & 0x182L;
            // priceStatus drives three views: the colors of firstLabelText and firstStatusText and
            // the string shown in firstValueText.
            if (priceStatusDirty != 0L) {
                ObservableField<Boolean> priceStatusField = viewModel != null ? viewModel.getPriceStatus() : null;
                updateRegistration(1, priceStatusField);
                boolean priceStatus = ViewDataBinding.safeUnbox(priceStatusField != null ? priceStatusField.get() : null);
                if (priceStatusDirty != 0L) {
                    if (priceStatus) {
                        dirtyFlags |= 0x4000L | 0x4000000L | 0x100000000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x2000000L | 0x80000000L;
                    }
                }
                firstLabelColor = priceStatus ? getColorFromResource(firstLabelText, R.color.text_active) : getColorFromResource(firstLabelText, R.color.text_disabled);
                firstValueString = priceStatus ? firstValueText.getResources().getString(R.string.notif_price_value_on) : firstValueText.getResources().getString(R.string.notif_price_value_off);
                firstStatusColor = priceStatus ? getColorFromResource(firstStatusText, R.color.text_secondary) : getColorFromResource(firstStatusText, R.color.text_disabled);
            } else {
                firstValueString = null;
                firstStatusColor = 0;
                firstLabelColor = 0;
            }
            // viewModel.newMessageStatus
            long newMessageDirty = dirtyFlags & 0x184L;
            // newMessageStatus drives thirdSwitch's checked state and the colors of
            // fourthStatusText and fourthValueText.
            if (newMessageDirty != 0L) {
                ObservableField<Boolean> newMessageField = viewModel != null ? viewModel.getNewMessageStatus() : null;
                updateRegistration(2, newMessageField);
                newMessageChecked = ViewDataBinding.safeUnbox(newMessageField != null ? newMessageField.get() : null);
                if (newMessageDirty != 0L) {
                    if (newMessageChecked) {
                        dirtyFlags |= 0x100000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x80000L | 0x800000L;
                    }
                }
                fourthValueColor = newMessageChecked ? getColorFromResource(fourthValueText, R.color.text_secondary) : getColorFromResource(fourthValueText, R.color.text_disabled);
                fourthStatusColor = newMessageChecked ? getColorFromResource(fourthStatusText, R.color.text_active) : getColorFromResource(fourthStatusText, R.color.text_disabled);
            } else {
                fourthValueColor = 0;
                newMessageChecked = false;
                fourthStatusColor = 0;
            }
            // viewModel.facebookStatus
            long facebookDirty = dirtyFlags & 0x188L;
            // facebookStatus drives secondSwitch's checked state and the colors of thirdStatusText
            // and fourthLabelText.
            if (facebookDirty != 0L) {
                ObservableField<Boolean> facebookField = viewModel != null ? viewModel.getFacebookStatus() : null;
                updateRegistration(3, facebookField);
                facebookChecked = ViewDataBinding.safeUnbox(facebookField != null ? facebookField.get() : null);
                if (facebookDirty != 0L) {
                    if (facebookChecked) {
                        dirtyFlags |= 0x10000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x200000L;
                    }
                }
                thirdStatusColor = facebookChecked ? getColorFromResource(thirdStatusText, R.color.text_active) : getColorFromResource(thirdStatusText, R.color.text_disabled);
                fourthLabelColor = facebookChecked ? getColorFromResource(fourthLabelText, R.color.text_secondary) : getColorFromResource(fourthLabelText, R.color.text_disabled);
            } else {
                fourthLabelColor = 0;
                facebookChecked = false;
                thirdStatusColor = 0;
            }
            // viewModel.billOverdueStatus
            long billOverdueDirty = dirtyFlags & 0x190L;
            // billOverdueStatus drives firstSwitch's checked state and the colors of titleText and
            // thirdLabelText.
            if (billOverdueDirty != 0L) {
                ObservableField<Boolean> billOverdueField = viewModel != null ? viewModel.getBillOverdueStatus() : null;
                updateRegistration(4, billOverdueField);
                billOverdueChecked = ViewDataBinding.safeUnbox(billOverdueField != null ? billOverdueField.get() : null);
                if (billOverdueDirty != 0L) {
                    if (billOverdueChecked) {
                        dirtyFlags |= 0x1000L | 0x400000000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x200000000L;
                    }
                }
                thirdLabelColor = billOverdueChecked ? getColorFromResource(thirdLabelText, R.color.text_secondary) : getColorFromResource(thirdLabelText, R.color.text_disabled);
                titleColor = billOverdueChecked ? getColorFromResource(titleText, R.color.text_active) : getColorFromResource(titleText, R.color.text_disabled);
            } else {
                thirdLabelColor = 0;
                titleColor = 0;
                billOverdueChecked = false;
            }
            // viewModel.sectionVisible
            long sectionDirty = dirtyFlags & 0x1e0L;
            // Mask 0x1e0 also covers the enabled bit 0x40, because the second-row visibility
            // computed below depends on both values.
            if (sectionDirty != 0L) {
                ObservableField<Boolean> sectionField = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(5, sectionField);
                // sectionVisible holds the unboxed value of the field returned by getLoading(); a
                // null field or null value counts as false.
                sectionVisible = ViewDataBinding.safeUnbox(sectionField != null ? sectionField.get() : null);
                if (sectionDirty != 0L) {
                    if (sectionVisible) {
                        dirtyFlags |= 0x400L | 0x10000000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x8000000L;
                    }
                }
            } else {
                sectionVisible = false;
            }
            // viewModel.enabled
            if ((dirtyFlags & 0x1c0L) != 0L) {
                enabledField = viewModel != null ? viewModel.getEnabled() : null;
                updateRegistration(6, enabledField);
                enabledValue = enabledField != null ? enabledField.get() : null;
                enabled = ViewDataBinding.safeUnbox(enabledValue);
            } else {
                enabledValue = null;
                enabled = false;
                enabledField = null;
            }
        } else {
            viewModelPermissionCommand = null;
            firstLabelColor = 0;
            sectionVisible = false;
            firstValueString = null;
            thirdLabelColor = 0;
            viewModelPriceCommand = null;
            firstStatusColor = 0;
            titleColor = 0;
            viewModelBillOverdueCommand = null;
            billOverdueChecked = false;
            firstRowVisibility = 0;
            viewModelFacebookCommand = null;
            enabledValue = null;
            enabled = false;
            enabledField = null;
            fourthValueColor = 0;
            newMessageChecked = false;
            fourthStatusColor = 0;
            fourthLabelColor = 0;
            facebookChecked = false;
            thirdStatusColor = 0;
            viewModelNewMessageCommand = null;
        }
        // second row is shown only while the section is visible and the settings are disabled
        boolean showSecondRow;
        // Bit 0x10000000 is set above only when the loading group ran and came out true. Enabled
        // is then re-read even if only loading changed, so that the row choice below sees the
        // current enabled value rather than the false default.
        if ((dirtyFlags & 0x10000400L) != 0L) {
            if (viewModel != null) {
                enabledField = viewModel.getEnabled();
            }
            updateRegistration(6, enabledField);
            // A null field is unboxed from the earlier enabledValue instead; a null there gives
            // false.
            enabled = ViewDataBinding.safeUnbox(enabledField != null ? enabledField.get() : enabledValue);
            if ((dirtyFlags & 0x10000000L) != 0L) {
                showSecondRow = !enabled;
            } else {
                showSecondRow = false;
            }
        } else {
            showSecondRow = false;
        }
        long sectionDirty = dirtyFlags & 0x1e0L;
        int secondLabelVisibility;
        int secondRowVisibility;
        // Worked cases: if loading is true and enabled is false, the second label is GONE and the
        // second row VISIBLE. If both are true, the label is VISIBLE and the row GONE. If loading
        // is false, both are GONE whatever enabled holds.
        if (sectionDirty != 0L) {
            boolean showSecondLabel;
            if (sectionVisible) {
                showSecondLabel = enabled;
            } else {
                showSecondLabel = false;
            }
            if (!sectionVisible) {
                showSecondRow = false;
            }
            if (sectionDirty != 0L) {
                dirtyFlags |= showSecondLabel ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x1e0L) != 0L) {
                dirtyFlags |= showSecondRow ? 0x1000000000L : 0x800000000L;
            }
            secondLabelVisibility = showSecondLabel ? View.VISIBLE : View.GONE;
            secondRowVisibility = showSecondRow ? View.VISIBLE : View.GONE;
        } else {
            secondLabelVisibility = 0;
            secondRowVisibility = 0;
        }
        if ((dirtyFlags & 0x190L) != 0L) {
                this.titleText.setTextColor(titleColor);
                CompoundButtonBindingAdapter.setChecked(this.firstSwitch, billOverdueChecked);
                this.thirdLabelText.setTextColor(thirdLabelColor);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
                this.firstRowLayout.setVisibility(firstRowVisibility);
                this.firstDivider.setVisibility(firstRowVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
                this.firstLabelText.setTextColor(firstLabelColor);
                TextViewBindingAdapter.setText(this.firstValueText, firstValueString);
                this.firstStatusText.setTextColor(firstStatusColor);
        }
        // A single enabled value gates firstValueText and all three switches together.
        if ((dirtyFlags & 0x1c0L) != 0L) {
                this.firstValueText.setEnabled(enabled);
                this.firstSwitch.setEnabled(enabled);
                this.secondSwitch.setEnabled(enabled);
                this.thirdSwitch.setEnabled(enabled);
        }
        // Wires clicks on the two value texts and the three switches to their view-model commands.
        // A null command, for example with no view model, is passed through as-is.
        if ((dirtyFlags & 0x180L) != 0L) {
                ViewAdapter.onClickCommand(this.firstValueText, viewModelPriceCommand, false);
                ViewAdapter.onClickCommand(this.secondValueText, viewModelPermissionCommand, false);
                ViewAdapter.onClickCommand(this.firstSwitch, viewModelBillOverdueCommand, false);
                ViewAdapter.onClickCommand(this.secondSwitch, viewModelFacebookCommand, false);
                ViewAdapter.onClickCommand(this.thirdSwitch, viewModelNewMessageCommand, false);
        }
        if ((dirtyFlags & 0x1e0L) != 0L) {
                this.secondLabelText.setVisibility(secondLabelVisibility);
                this.secondRowLayout.setVisibility(secondRowVisibility);
        }
        // Listeners are attached only on a full refresh. They read mViewModel when they fire, so a
        // new view model needs no re-attachment.
        if ((dirtyFlags & 0x100L) != 0L) {
                CompoundButtonBindingAdapter.setListeners(this.firstSwitch, null, firstSwitchListener);
                CompoundButtonBindingAdapter.setListeners(this.secondSwitch, null, secondSwitchListener);
                CompoundButtonBindingAdapter.setListeners(this.thirdSwitch, null, thirdSwitchListener);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
                this.thirdStatusText.setTextColor(thirdStatusColor);
                CompoundButtonBindingAdapter.setChecked(this.secondSwitch, facebookChecked);
                this.fourthLabelText.setTextColor(fourthLabelColor);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
                this.fourthStatusText.setTextColor(fourthStatusColor);
                CompoundButtonBindingAdapter.setChecked(this.thirdSwitch, newMessageChecked);
                this.fourthValueText.setTextColor(fourthValueColor);
        }
    }
}
