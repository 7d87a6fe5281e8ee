/*
 * Binds a price-reminder screen both ways: a switch, a numeric price input, a seek bar, a slider
 * container and a hint text. Five observable fields of the view model are registered under local
 * ids 0 to 4, and a change to one sets its own bit, 0x1 to 0x10. setViewModel sets 0x20 and
 * invalidateAll sets 0x40. executeBindings re-reads only the fields whose masks meet the snapshot,
 * then writes them to the views. Two inverse listeners, installed only on a full rebind, write the
 * switch state and the typed text back into the view model. The alert-enabled flag decides
 * visibility, enablement, padding and background of several views at once.
 */
package com.client.de.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.client.de.R;
import com.client.de.activity.me.notifications.pricereminder.PriceReminderViewModel;
import com.client.de.widgets.AppContainerLayout;
import com.client.de.widgets.AppSwitchButton;
import com.client.de.widgets.AppTitleBar;
import com.client.de.widgets.NumberFormatInputText;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import app.binding.status.StatusBindingAdapters;
import viewadapter.SeekBarViewAdapter;
import com.client.de.BR;

public class ActivityPriceReminderBindingImpl extends ActivityPriceReminderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // titleBar has no binding expression, so it is found by id and put in slot 6. Slots 1 to 5
        // hold the tagged views and slot 0 holds the root.
        sViewsWithIds.put(R.id.titleBar, 6);
    }
    // Writes the switch state back into viewModel.priceAlertEnabled
    public InverseBindingListener reminderSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the checked state changes, because it is registered with the switch at the
            // full rebind. If the view model or its field is null, nothing is written.
            boolean reminderSwitchIsChecked = reminderSwitch.isChecked();
            PriceReminderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelPriceAlertEnabled = viewModel.getPriceAlertEnabled();
                if (viewModelPriceAlertEnabled != null) {
                    viewModelPriceAlertEnabled.set(reminderSwitchIsChecked);
                }
            }
        }
    };
    // Writes the entered text back into viewModel.maxPriceText
    public InverseBindingListener priceJavaLangStringAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String. The write below then fires the maxPriceText
            // field, which sets bit 0x2 and rebinds the input.
            String priceInputText = TextViewBindingAdapter.getTextString(priceInput);
            PriceReminderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMaxPriceText = viewModel.getMaxPriceText();
                if (viewModelMaxPriceText != null) {
                    viewModelMaxPriceText.set(priceInputText);
                }
            }
        }
    };

    // dirty flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppContainerLayout mboundView0;
    @NonNull
    public final AppSwitchButton reminderSwitch;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final LinearLayout sliderContainer;
    @NonNull
    public final TextView hintText;

    public ActivityPriceReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, five tagged views and the title bar found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityPriceReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Up to 5 observable fields may be registered. Slot 6 is the title bar and slot 2 the
        // price input, and both are stored by the parent.
        super(bindingComponent, root, 5
            , (AppTitleBar) bindings[6]
            , (NumberFormatInputText) bindings[2]
            );
        this.mboundView0 = (AppContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reminderSwitch = (AppSwitchButton) bindings[1];
        this.reminderSwitch.setTag(null);
        this.seekBar = (SeekBar) bindings[3];
        this.seekBar.setTag(null);
        this.sliderContainer = (LinearLayout) bindings[4];
        this.sliderContainer.setTag(null);
        this.hintText = (TextView) bindings[5];
        this.hintText.setTag(null);
        // The price input is reached through the parent's field, so its tag is cleared only after
        // super has assigned it.
        this.priceInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask used in executeBindings includes 0x40.
                // It is also the only bit that installs the two inverse listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 counts as pending until the first pass clears it.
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
            // Accepts only the viewModel id; any other id returns false without changes.
            setViewModel((PriceReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PriceReminderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every field mask (0x61, 0x62, 0x64, 0x68, 0x70) and of the
            // seek-command mask 0x60. So a new view model re-reads all five fields and the
            // command, but does not reinstall the inverse listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 progress, 1
        // maxPriceText, 2 priceStatus, 3 helpText, 4 priceAlertEnabled. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMaxPriceText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPriceStatus((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHelpText((ObservableField<SpannableString>) object, fieldId);
            case 4 :
                return onChangeViewModelPriceAlertEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelProgress(ObservableField<Integer> ViewModelProgress, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks dirty.
        // Returning true lets the binding schedule a rebind, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMaxPriceText(ObservableField<String> ViewModelMaxPriceText, int fieldId) {
        // Same pattern for bit 0x2: a new max price text rebinds only the input text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPriceStatus(ObservableField<Boolean> ViewModelPriceStatus, int fieldId) {
        // Bit 0x4 controls only whether the switch is enabled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHelpText(ObservableField<SpannableString> ViewModelHelpText, int fieldId) {
        // Bit 0x8 rebinds only the hint text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPriceAlertEnabled(ObservableField<Boolean> ViewModelPriceAlertEnabled, int fieldId) {
        // Bit 0x10 sets off the largest update, covering the switch state, three visibilities and
        // the input's background, padding and enabled state.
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
        synchronized(this) {
            // The snapshot and clear happen under one lock, so bits set while binding runs go to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceReminderViewModel viewModel = mViewModel;
        int viewModelProgressGet;
        BindingCommand viewModelOnSeekChangeCommand;
        boolean viewModelPriceStatusGet;
        SpannableString viewModelHelpTextGet;
        Drawable priceInputBackground;
        float priceInputPaddingVertical;
        float priceInputPaddingHorizontal;
        String viewModelMaxPriceTextGet;
        boolean viewModelPriceAlertEnabledGet;
        int priceAlertVisibility;
        // 0x7f covers every field bit, the view-model bit and the full-rebind bit. When none of
        // them is set, every value falls back to its default and nothing is written, because each
        // write below tests a subset of these bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: after progress.set only 0x01 is dirty, and 0x01 & 0x61 is nonzero, so only
            // the progress is re-read. The 0x62 test fails, so the input text is neither read nor
            // written.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Integer> viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getSliderProgress();
                }
                // Moves the id-0 listener to the current field, or drops it when the field is
                // null. Later changes then come back through onFieldChange with id 0.
                updateRegistration(0, viewModelProgress);
                // safeUnbox turns a null field or null value into 0.
                viewModelProgressGet = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null);
            } else {
                viewModelProgressGet = 0;
            }
            // The seek command is read only when the view model changes or on a full rebind. A
            // progress-only change leaves the installed command alone.
            viewModelOnSeekChangeCommand = (dirtyFlags & 0x60L) != 0 && viewModel != null ? viewModel.getSliderCommand() : null;
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelMaxPriceText = null;
                if (viewModel != null) {
                    // read viewModel.maxPriceText
                    viewModelMaxPriceText = viewModel.getMaxPriceText();
                }
                updateRegistration(1, viewModelMaxPriceText);
                if (viewModelMaxPriceText != null) {
                    viewModelMaxPriceTextGet = viewModelMaxPriceText.get();
                } else {
                    viewModelMaxPriceTextGet = null;
                }
            } else {
                viewModelMaxPriceTextGet = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> viewModelPriceStatus = null;
                if (viewModel != null) {
                    // read viewModel.priceStatus
                    viewModelPriceStatus = viewModel.getPriceStatus();
                }
                updateRegistration(2, viewModelPriceStatus);
                // A null field or value unboxes to false, which disables the switch below.
                viewModelPriceStatusGet = ViewDataBinding.safeUnbox(viewModelPriceStatus != null ? viewModelPriceStatus.get() : null);
            } else {
                viewModelPriceStatusGet = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<SpannableString> viewModelHelpText = null;
                if (viewModel != null) {
                    // read viewModel.helpText
                    viewModelHelpText = viewModel.getHelpText();
                }
                updateRegistration(3, viewModelHelpText);
                if (viewModelHelpText != null) {
                    viewModelHelpTextGet = viewModelHelpText.get();
                } else {
                    viewModelHelpTextGet = null;
                }
            } else {
                viewModelHelpTextGet = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Boolean> viewModelPriceAlertEnabled = null;
                if (viewModel != null) {
                    // read viewModel.priceAlertEnabled
                    viewModelPriceAlertEnabled = viewModel.getPriceAlertEnabled();
                }
                updateRegistration(4, viewModelPriceAlertEnabled);
                // A null flag counts as disabled, so the slider is hidden and the input locked.
                viewModelPriceAlertEnabledGet = ViewDataBinding.safeUnbox(viewModelPriceAlertEnabled != null ? viewModelPriceAlertEnabled.get() : null);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelPriceAlertEnabledGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // the price input looks and pads differently while the alert is enabled
                priceInputPaddingHorizontal = viewModelPriceAlertEnabledGet ? priceInput.getResources().getDimension(R.dimen.dp_10)
                        : priceInput.getResources().getDimension(R.dimen.dp_5);
                // Enabled gives dp_10 horizontal and dp_12 vertical padding with the
                // bg_input_normal background. Disabled gives dp_5 on every side and no background.
                priceInputPaddingVertical = priceInput.getResources().getDimension(viewModelPriceAlertEnabledGet ? R.dimen.dp_12 : R.dimen.dp_5);
                // 0 is View.VISIBLE and 8 is View.GONE. Disabling the alert removes the seek bar,
                // slider container and hint from the layout.
                priceAlertVisibility = viewModelPriceAlertEnabledGet ? 0 : 8;
                priceInputBackground = viewModelPriceAlertEnabledGet ? AppCompatResources.getDrawable(priceInput.getContext(), R.drawable.bg_input_normal) : null;
            } else {
                // These defaults never reach the views, because the 0x70 write block below is
                // skipped whenever this branch runs.
                priceAlertVisibility = 0;
                viewModelPriceAlertEnabledGet = false;
                priceInputBackground = null;
                priceInputPaddingHorizontal = 0.0F;
                priceInputPaddingVertical = 0.0F;
            }
        } else {
            // Nothing relevant is dirty, so these values are only placeholders and no write below
            // runs.
            priceAlertVisibility = 0;
            viewModelProgressGet = 0;
            viewModelOnSeekChangeCommand = null;
            viewModelPriceAlertEnabledGet = false;
            viewModelMaxPriceTextGet = null;
            viewModelPriceStatusGet = false;
            viewModelHelpTextGet = null;
            priceInputBackground = null;
            priceInputPaddingHorizontal = 0.0F;
            priceInputPaddingVertical = 0.0F;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The androidx adapter changes the switch only when the state differs. The inverse
            // listener's own write back to priceAlertEnabled therefore does not loop.
            CompoundButtonBindingAdapter.setChecked(this.reminderSwitch, viewModelPriceAlertEnabledGet);
            this.seekBar.setVisibility(priceAlertVisibility);
            this.sliderContainer.setVisibility(priceAlertVisibility);
            this.hintText.setVisibility(priceAlertVisibility);
            ViewBindingAdapter.setBackground(this.priceInput, priceInputBackground);
            // The price can be typed only while the alert is enabled.
            this.priceInput.setEnabled(viewModelPriceAlertEnabledGet);
            ViewBindingAdapter.setPaddingLeft(this.priceInput, priceInputPaddingHorizontal);
            ViewBindingAdapter.setPaddingTop(this.priceInput, priceInputPaddingVertical);
            ViewBindingAdapter.setPaddingRight(this.priceInput, priceInputPaddingHorizontal);
            ViewBindingAdapter.setPaddingBottom(this.priceInput, priceInputPaddingVertical);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Whether the switch can be toggled follows priceStatus, separately from whether it is
            // checked.
            this.reminderSwitch.setEnabled(viewModelPriceStatusGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind. The null arguments mean only the
            // inverse listeners are added.
            CompoundButtonBindingAdapter.setListeners(this.reminderSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, reminderSwitchandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, priceJavaLangStringAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Progress is pushed whenever the progress field, the view model or everything is
            // dirty.
            SeekBarBindingAdapter.setProgress(this.seekBar, viewModelProgressGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Installs the view model's seek command, or null when there is no view model.
            SeekBarViewAdapter.onProgressChangedCommand(this.seekBar, viewModelOnSeekChangeCommand);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The hint is rendered through the status adapter as a spannable, or null when there
            // is no help text.
            StatusBindingAdapters.bindTextSpannable(this.hintText, viewModelHelpTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // setText skips an unchanged value, so text that the inverse listener just wrote back
            // does not reset the input.
            TextViewBindingAdapter.setText(this.priceInput, viewModelMaxPriceTextGet);
        }
    }
}
