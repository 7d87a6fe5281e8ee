/*
 * Binds a MainSolarSystemViewModel to a solar-status layout. Six observable fields from the view
 * model each feed one or more views: the multiSn flag, statusIcon, solarSystem, trailingIcon,
 * statusText and active. Setting the view model, or a change in one of those fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, re-reads and
 * re-registers only the fields whose masks match, and writes only the views those values feed.
 * Flag reads and writes happen under the instance lock, while views are written outside it.
 */
package com.client.de.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.client.de.R;
import com.client.de.activity.solar.MainSolarSystemViewModel;
import com.client.de.widgets.SolarHeaderView;
import com.lq.data.model.Co2;
import com.lq.data.model.Reduction;
import com.lq.data.model.SolarSystemModel;
import com.lq.data.model.TreesPlanted;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import checkbox.CheckBoxAdapter;

import app.format.AmountFormatter;

import app.solar.SolarHeaderBindings;
import com.client.de.BR;

public class IncludeSolarCurrentPowerBindingImpl extends IncludeSolarCurrentPowerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No nested included layouts are mapped, so mapBindings resolves plain views only.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the space view is found by its id, at slot 15; slots 0 to 14 hold views found
        // through their binding tags, which the constructor clears.
        sViewsWithIds.put(com.client.de.R.id.space, 15);
    }

    // bits 0-5: observable fields of the view model, bit 6: view model, bit 7: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout paddedLayout;
    @NonNull
    public final ImageView clickableIcon;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final TextView reductionText;
    @NonNull
    public final TextView treesPlantedText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final SolarHeaderView headerView;
    @NonNull
    public final CheckBox storedCheckBox;
    @NonNull
    public final View dividerView;
    @NonNull
    public final CheckBox tradingCheckBox;
    @NonNull
    public final CheckBox supportCheckBox;

    /**
     * The root arrives as an array of views, and mapBindings fills 16 slots from all of them.
     */
    public IncludeSolarCurrentPowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public IncludeSolarCurrentPowerBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 6 sets how many observable-field registration slots the base class keeps, matching
        // indices 0 to 5 in updateRegistration and onFieldChange; slots 2, 15 and 0 go to views
        // declared in the base class.
        super(bindingComponent, root[0], 6
            , (TextView) bindings[2]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[0]
            );
        // Every view from slots 0 to 14 has the tag that data binding used to locate it cleared;
        // slot 15 was found by id and keeps its tag.
        this.accountNameText.setTag(null);
        this.containerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.paddedLayout = (LinearLayout) bindings[10];
        this.paddedLayout.setTag(null);
        this.clickableIcon = (ImageView) bindings[11];
        this.clickableIcon.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[12];
        this.detailsLayout.setTag(null);
        this.reductionText = (TextView) bindings[13];
        this.reductionText.setTag(null);
        this.treesPlantedText = (TextView) bindings[14];
        this.treesPlantedText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.headerView = (SolarHeaderView) bindings[5];
        this.headerView.setTag(null);
        this.storedCheckBox = (CheckBox) bindings[6];
        this.storedCheckBox.setTag(null);
        this.dividerView = (View) bindings[7];
        this.dividerView.setTag(null);
        this.tradingCheckBox = (CheckBox) bindings[8];
        this.tradingCheckBox.setTag(null);
        this.supportCheckBox = (CheckBox) bindings[9];
        this.supportCheckBox.setTag(null);
        // setRootTag ties the root views to this binding so the binding can be looked up from them
        // later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, mDirtyFlags holds 0x80 and
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags instead of OR-ing is enough, because 0x80 alone passes every
                // mask that executeBindings tests against the incoming bits, so every view is
                // recomputed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the value was not applied, and a value of another type fails at the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MainSolarSystemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainSolarSystemViewModel ViewModel) {
        // Bit 0x40 is in the mask of each of the six fields, so the next pass re-reads and
        // re-registers all of them, which moves the listeners off the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 multiSn, 1
        // statusIcon, 2 solarSystem, 3 trailingIcon, 4 statusText, 5 active; each handler sets the
        // dirty bit with the same number, and returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onStoredChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onModelChanged((androidx.databinding.ObservableField<com.lq.data.model.SolarSystemModel>) object, fieldId);
            case 3 :
                return onStatusIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onStatusTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onPaddingFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the multiSn flag, which drives the drawable, enabled state and visibility of
     * accountNameText.
     */
    public final boolean onStoredChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStored, int fieldId) {
        // Only BR._all counts, the id that ObservableField.set reports; any other id is ignored
        // and returns false, the same rule the five handlers below keep.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the view model's statusIcon field, which is shown in iconImage.
     */
    public final boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the solar system model, so its bit drives the texts, the header, all three
     * check boxes and the divider.
     */
    public final boolean onModelChanged(androidx.databinding.ObservableField<com.lq.data.model.SolarSystemModel> ViewModelModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the trailing icon drawn at the right of statusText.
     */
    public final boolean onStatusIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelStatusIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the string written into statusText.
     */
    public final boolean onStatusTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the active flag, which sets the vertical padding of containerLayout and
     * paddedLayout.
     */
    public final boolean onPaddingFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPaddingFlag, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, and every field below comes from that instance; a later
        // setViewModel schedules its own pass.
        MainSolarSystemViewModel viewModel = this.mViewModel;
        boolean multiSn;
        Drawable multiSnDrawable;
        int accountNameVisibility;
        SolarSystemModel solarSystem;
        boolean hasStored;
        String reductionLabel;
        BindingCommand clickCommand;
        Boolean stored;
        String statusTextValue;
        boolean hasGridSupport;
        boolean energySupportChecked;
        Boolean gridSupportChecked;
        Drawable trailingIcon;
        boolean energyTradingChecked;
        float paddedTop;
        String treesPlantedLabel;
        String deviceSnText;
        float paddedBottom;
        Drawable statusIcon;
        float containerBottom;
        float containerTop;

        // 0xff covers bits 0 to 7; when none is set, the else branch only assigns defaults and no
        // view write below runs, since each write is guarded by a mask within those bits.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is bit 0 (multiSn field) plus bit 6 (new view model) plus bit 7 (invalidate
            // all); each mask below pairs its own field bit with 0xc0 in the same way.
            long multiSnDirty = dirtyFlags & 0xc1L;
            if (multiSnDirty != 0) {
                ObservableField<Boolean> multiSnField = viewModel != null ? viewModel.getMultiSn() : null;
                // Registering slot 0 on the current field, or on null when there is no view model,
                // moves the change listener to the field now in use.
                updateRegistration(0, multiSnField);
                // safeUnbox turns a missing field or a null value into false.
                multiSn = ViewDataBinding.safeUnbox(multiSnField != null ? multiSnField.get() : null);
                if (multiSn) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                }
                // Example: multiSn true gives the ic_multi_site drawable on the right, enabled
                // text and VISIBLE; false gives no drawable, disabled text and INVISIBLE, which
                // keeps the text's space in the layout.
                multiSnDrawable = multiSn ? AppCompatResources.getDrawable(accountNameText.getContext(), R.drawable.ic_multi_site) : null;
                accountNameVisibility = multiSn ? View.VISIBLE : View.INVISIBLE;
            } else {
                // These are placeholders only; the views they feed are written only when 0xc1
                // matched.
                multiSn = false;
                multiSnDrawable = null;
                accountNameVisibility = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Drawable> statusIconField = viewModel != null ? viewModel.getStatusIcon() : null;
                updateRegistration(1, statusIconField);
                statusIcon = statusIconField != null ? statusIconField.get() : null;
            } else {
                statusIcon = null;
            }
            long solarSystemDirty = dirtyFlags & 0xc4L;
            if (solarSystemDirty != 0) {
                // A null model, or no view model, makes every value read from it null, and the
                // labels then fall back as below.
                ObservableField<SolarSystemModel> solarSystemField = viewModel != null ? viewModel.getSolarSystem() : null;
                updateRegistration(2, solarSystemField);
                solarSystem = solarSystemField != null ? solarSystemField.get() : null;
                Boolean energyTrading;
                Boolean energySupport;
                Co2 co2;
                if (solarSystem != null) {
                    stored = solarSystem.is_stored();
                    deviceSnText = solarSystem.showDeviceSnText();
                    energyTrading = solarSystem.getEnergy_trading_checked();
                    energySupport = solarSystem.getEnergy_support_checked();
                    co2 = solarSystem.getCo2();
                    gridSupportChecked = solarSystem.getGrid_support_checked();
                } else {
                    stored = null;
                    deviceSnText = null;
                    energyTrading = null;
                    energySupport = null;
                    co2 = null;
                    gridSupportChecked = null;
                }
                // hasStored and hasGridSupport record whether the model gave a value at all,
                // separately from whether that value is true.
                hasStored = stored != null;
                energyTradingChecked = ViewDataBinding.safeUnbox(energyTrading);
                energySupportChecked = ViewDataBinding.safeUnbox(energySupport);
                hasGridSupport = gridSupportChecked != null;
                // Bit 0x800000 is read again below: storedVisibility is worked out only when
                // stored is non-null.
                dirtyFlags |= hasStored ? 0x800000L : 0x400000L;
                dirtyFlags |= hasGridSupport ? 0x2000000L : 0x1000000L;
                TreesPlanted treesPlanted;
                Reduction reduction;
                if (co2 != null) {
                    treesPlanted = co2.getTrees_planted();
                    reduction = co2.getReduction();
                } else {
                    treesPlanted = null;
                    reduction = null;
                }
                String treesPlantedUnit;
                Double treesPlantedValue;
                if (treesPlanted != null) {
                    treesPlantedUnit = treesPlanted.getUnit();
                    treesPlantedValue = treesPlanted.getValue();
                } else {
                    treesPlantedUnit = null;
                    treesPlantedValue = null;
                }
                String reductionUnit;
                Double reductionValue;
                if (reduction != null) {
                    reductionUnit = reduction.getUnit();
                    reductionValue = reduction.getValue();
                } else {
                    reductionUnit = null;
                    reductionValue = null;
                }
                // A missing value unboxes to 0.0 before formatting; example: value 12.5 with unit
                // kg yields AmountFormatter.format(12.5), a space, then kg.
                String treesPlantedAmount = AmountFormatter.format(ViewDataBinding.safeUnbox(treesPlantedValue));
                String reductionAmount = AmountFormatter.format(ViewDataBinding.safeUnbox(reductionValue));
                treesPlantedLabel = treesPlantedAmount + " " + treesPlantedUnit;
                reductionLabel = reductionAmount + " " + reductionUnit;
            } else {
                treesPlantedLabel = null;
                reductionLabel = null;
                solarSystem = null;
                stored = null;
                hasGridSupport = false;
                deviceSnText = null;
                energyTradingChecked = false;
                energySupportChecked = false;
                gridSupportChecked = null;
                hasStored = false;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<Drawable> trailingIconField = viewModel != null ? viewModel.getTrailingIcon() : null;
                updateRegistration(3, trailingIconField);
                trailingIcon = trailingIconField != null ? trailingIconField.get() : null;
            } else {
                trailingIcon = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> statusTextField = viewModel != null ? viewModel.getStatusText() : null;
                updateRegistration(4, statusTextField);
                statusTextValue = statusTextField != null ? statusTextField.get() : null;
            } else {
                statusTextValue = null;
            }
            // The click command is not an observable field, so it is re-read only when the view
            // model is replaced or everything is invalidated (0xc0).
            clickCommand = (dirtyFlags & 0xc0L) != 0 && viewModel != null ? viewModel.getClickCommand() : null;
            long activeDirty = dirtyFlags & 0xe0L;
            if (activeDirty != 0) {
                ObservableField<Boolean> activeField = viewModel != null ? viewModel.getActive() : null;
                updateRegistration(5, activeField);
                // A missing field or a null value counts as inactive.
                boolean active = ViewDataBinding.safeUnbox(activeField != null ? activeField.get() : null);
                if (active) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                }
                // Active gives dp_10 top and dp_12 bottom padding, in pixels from getDimension, on
                // both containerLayout and paddedLayout; inactive gives zero.
                containerTop = active ? containerLayout.getResources().getDimension(R.dimen.dp_10) : 0.0F;
                paddedTop = active ? paddedLayout.getResources().getDimension(R.dimen.dp_10) : 0.0F;
                containerBottom = active ? containerLayout.getResources().getDimension(R.dimen.dp_12) : 0.0F;
                paddedBottom = active ? paddedLayout.getResources().getDimension(R.dimen.dp_12) : 0.0F;
            } else {
                containerBottom = 0.0F;
                containerTop = 0.0F;
                paddedBottom = 0.0F;
                paddedTop = 0.0F;
            }
        } else {
            stored = null;
            deviceSnText = null;
            reductionLabel = null;
            multiSn = false;
            multiSnDrawable = null;
            solarSystem = null;
            treesPlantedLabel = null;
            accountNameVisibility = 0;
            gridSupportChecked = null;
            energyTradingChecked = false;
            energySupportChecked = false;
            containerBottom = 0.0F;
            containerTop = 0.0F;
            statusIcon = null;
            statusTextValue = null;
            trailingIcon = null;
            clickCommand = null;
            hasGridSupport = false;
            paddedBottom = 0.0F;
            paddedTop = 0.0F;
            hasStored = false;
        }
        // When the model is dirty, this is the model's grid-support flag unboxed, or false when
        // the model gave none; it sets the checked state of storedCheckBox below.
        boolean gridSupport = (dirtyFlags & 0xc4L) != 0
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(hasGridSupport ? gridSupportChecked.booleanValue() : false))
                : false;
        int storedVisibility;
        // Example: stored true gives VISIBLE and stored false gives GONE; when stored is null this
        // branch is skipped and the value stays 0.
        if ((dirtyFlags & 0x800000L) != 0) {
            boolean isStored = ViewDataBinding.safeUnbox(stored);
            dirtyFlags |= isStored ? 0x800L : 0x400L;
            storedVisibility = isStored ? View.VISIBLE : View.GONE;
        } else {
            storedVisibility = 0;
        }
        long modelDirty = dirtyFlags & 0xc4L;
        int optionsVisibility;
        if (modelDirty != 0) {
            // The divider and the trading check box share this value: GONE when stored is null or
            // false, VISIBLE when it is true.
            optionsVisibility = hasStored ? storedVisibility : View.GONE;
        } else {
            optionsVisibility = 0;
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.accountNameText, multiSnDrawable);
            this.accountNameText.setEnabled(multiSn);
            this.accountNameText.setVisibility(accountNameVisibility);
        }
        if (modelDirty != 0) {
            // The text comes from showDeviceSnText on the model, while the drawable, enabled state
            // and visibility of accountNameText come from multiSn above.
            TextViewBindingAdapter.setText(this.accountNameText, deviceSnText);
            TextViewBindingAdapter.setText(this.reductionText, reductionLabel);
            TextViewBindingAdapter.setText(this.treesPlantedText, treesPlantedLabel);
            SolarHeaderBindings.bindSolarHeader(this.headerView, solarSystem);
            // storedCheckBox takes its checked state from the grid-support value, then receives
            // the raw stored value through CheckBoxAdapter.setStored.
            CompoundButtonBindingAdapter.setChecked(this.storedCheckBox, gridSupport);
            CheckBoxAdapter.setStored(this.storedCheckBox, stored);
            this.dividerView.setVisibility(optionsVisibility);
            CompoundButtonBindingAdapter.setChecked(this.tradingCheckBox, energyTradingChecked);
            this.tradingCheckBox.setVisibility(optionsVisibility);
            CompoundButtonBindingAdapter.setChecked(this.supportCheckBox, energySupportChecked);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Padding is rewritten when the active flag changes, when the view model is replaced,
            // and on full invalidation.
            ViewBindingAdapter.setPaddingTop(this.containerLayout, containerTop);
            ViewBindingAdapter.setPaddingBottom(this.containerLayout, containerBottom);
            ViewBindingAdapter.setPaddingTop(this.paddedLayout, paddedTop);
            ViewBindingAdapter.setPaddingBottom(this.paddedLayout, paddedBottom);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The click handler of clickableIcon is replaced with the current view model's
            // command, or with null when there is no view model.
            ViewAdapter.onClickCommand(this.clickableIcon, clickCommand, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.statusText, trailingIcon);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // A null statusIcon, from a missing view model or field, is written through as well.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, statusIcon);
        }
    }
}
