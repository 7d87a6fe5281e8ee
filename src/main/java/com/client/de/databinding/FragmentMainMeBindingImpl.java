/*
 * Keeps a profile-style screen in sync with a MainMeViewModel: its views get click commands and
 * are shown or hidden according to five Boolean observable fields on the view model. Every change,
 * whether a new view model, an observable firing or a full invalidation, only ORs a bit into the
 * shared mDirtyFlags word under the object lock and requests a rebind. executeBindings later takes
 * and clears that word, re-reads only the view-model values whose bits are set, re-registers
 * listeners on those observables and pushes the results into the matching views. The constructor
 * must finish with invalidateAll so that the first pass binds everything.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.me.MainMeViewModel;
import com.client.de.widgets.AppButton;
import com.client.de.widgets.AppContainerLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import com.client.de.BR;

public class FragmentMainMeBindingImpl extends FragmentMainMeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds every view in the
        // bindings array through its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final AppContainerLayout containerLayout;
    @NonNull
    public final TextView primaryLabel;
    @NonNull
    public final TextView secondaryLabel;
    @NonNull
    public final View secondaryDivider;
    @NonNull
    public final TextView tertiaryLabel;
    @NonNull
    public final View primaryDivider;
    @NonNull
    public final TextView tertiaryValue;
    @NonNull
    public final TextView actionLabel;
    @NonNull
    public final View actionDivider;
    @NonNull
    public final TextView actionValue;
    /**
     * Bits 0x1 to 0x10 follow observable local ids 0 to 4, 0x20 follows the view model and 0x40
     * marks a full invalidation; the starting value of -1 is replaced by 0x40 once the constructor
     * calls invalidateAll.
     */
    public  long mDirtyFlags = -1L;

    public FragmentMainMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the size of the bindings array, so the indices read in the other constructor
        // must stay below 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentMainMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable ids and must match the cases 0 to 4 handled in
        // onFieldChange; the eight views at indices 2, 4, 11, 17, 5, 9, 3 and 10 are passed up to
        // the parent class, and this class keeps the rest itself.
        super(bindingComponent, root, 5
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (AppButton) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (View) bindings[3]
            , (View) bindings[10]
            );
        // Clearing each view's tag removes the binding tag that mapBindings used to find the view,
        // so the tag is free again once the views are mapped.
        this.nicknameText.setTag(null);
        this.phoneText.setTag(null);
        this.balanceText.setTag(null);
        this.actionButton.setTag(null);
        this.idText.setTag(null);
        this.levelText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.containerLayout = (AppContainerLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.primaryLabel = (TextView) bindings[1];
        this.primaryLabel.setTag(null);
        this.secondaryLabel = (TextView) bindings[12];
        this.secondaryLabel.setTag(null);
        this.secondaryDivider = (View) bindings[13];
        this.secondaryDivider.setTag(null);
        this.tertiaryLabel = (TextView) bindings[14];
        this.tertiaryLabel.setTag(null);
        this.primaryDivider = (View) bindings[15];
        this.primaryDivider.setTag(null);
        this.tertiaryValue = (TextView) bindings[16];
        this.tertiaryValue.setTag(null);
        this.actionLabel = (TextView) bindings[6];
        this.actionLabel.setTag(null);
        this.actionDivider = (View) bindings[7];
        this.actionDivider.setTag(null);
        this.actionValue = (TextView) bindings[8];
        this.actionValue.setTag(null);
        // The root tag is set before invalidateAll, so the binding is attached to its root view
        // before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x40 alone makes every mask in executeBindings
                // match (0x60, 0x61, 0x62, 0x64, 0x68 and 0x70 all contain 0x40), so a full pass
                // runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from an earlier change counts as pending, so true lasts until
            // executeBindings clears the word.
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
            setViewModel((MainMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainMeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask tested in executeBindings, so a new view model,
            // including null, rebinds all commands and all five visibilities.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markDirtyBit0((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return markDirtyBit1((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return markDirtyBit2((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return markDirtyBit3((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return markDirtyBit4((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean markDirtyBit0(ObservableField<Boolean> ObservableBoolean1, int fieldId) {
        // Only a whole-object change (BR._all, the id an ObservableField reports when its value is
        // set) marks the bit; any other fieldId returns false, so no rebind is asked for.
        if (fieldId == com.client.de.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyBit1(ObservableField<Boolean> ObservableBoolean2, int fieldId) {
        if (fieldId == com.client.de.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyBit2(ObservableField<Boolean> ObservableBoolean3, int fieldId) {
        if (fieldId == com.client.de.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Declared out of order, but local id 4 maps to bit 0x10, the bit tested by the 0x70 mask that
     * feeds secondaryLabel.
     */
    public final boolean markDirtyBit4(ObservableField<Boolean> ObservableBoolean4, int fieldId) {
        if (fieldId == com.client.de.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyBit3(ObservableField<Boolean> ObservableBoolean5, int fieldId) {
        if (fieldId == com.client.de.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works mask by mask: if only the opt-in observable (id 0) fires, dirtyFlags is 0x1, so 0x7f
     * matches, 0x60 does not (commands are left alone), 0x61 matches and only primaryDivider and
     * tertiaryValue are updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The word is copied and zeroed inside the lock, so a change that arrives during this
            // pass sets fresh bits and brings on another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainMeViewModel viewModel = this.viewModel;
        BindingCommand<Object> nicknameCommand = null;
        BindingCommand<Object> phoneCommand = null;
        BindingCommand<Object> balanceCommand = null;
        BindingCommand<Object> actionButtonCommand = null;
        BindingCommand<Object> idCommand = null;
        BindingCommand<Object> levelCommand = null;
        BindingCommand<Object> primaryLabelCommand = null;
        BindingCommand<Object> secondaryLabelCommand = null;
        BindingCommand<Object> tertiaryLabelCommand = null;
        BindingCommand<Object> tertiaryValueCommand = null;
        BindingCommand<Object> actionLabelCommand = null;
        BindingCommand<Object> actionValueCommand = null;
        // Zero equals View.VISIBLE, but each of these defaults is written to a view only under the
        // same mask that computes it, so the default never reaches a view on its own.
        int tertiaryValueVisibility = 0;
        int actionValueVisibility = 0;
        int nicknameVisibility = 0;
        int levelVisibility = 0;
        int secondaryLabelVisibility = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Commands are re-read only for a new view model or a full invalidation; with a null
            // view model all twelve stay null and are still handed to the click adapter below.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                actionLabelCommand = viewModel.getReferralsCommand();
                levelCommand = viewModel.getLifeSupportCommand();
                balanceCommand = viewModel.getRewardsCommand();
                secondaryLabelCommand = viewModel.getAdditionalDocumentsCommand();
                phoneCommand = viewModel.getConcessionCommand();
                idCommand = viewModel.getMoveOutCommand();
                tertiaryValueCommand = viewModel.getHelpCommand();
                nicknameCommand = viewModel.getDirectDebitCommand();
                tertiaryLabelCommand = viewModel.getAboutCommand();
                primaryLabelCommand = viewModel.getAccountCommand();
                actionButtonCommand = viewModel.getCallCommand();
                actionValueCommand = viewModel.getVppCommand();
            }
            long tertiaryValueFlags = dirtyFlags & 0x61L;
            if (tertiaryValueFlags != 0) {
                ObservableField<Boolean> tertiaryValueVisible = viewModel != null ? viewModel.getOptInVisible() : null;
                // Registers the current observable under local id 0 so that its later changes come
                // back to onFieldChange as case 0; a fresh view model's field replaces the earlier
                // registration.
                updateRegistration(0, tertiaryValueVisible);
                // safeUnbox turns a null Boolean, or a missing field or view model, into false, so
                // these views default to GONE rather than failing.
                boolean visible = ViewDataBinding.safeUnbox(tertiaryValueVisible != null ? tertiaryValueVisible.get() : null);
                if (tertiaryValueFlags != 0) {
                    dirtyFlags |= visible ? 0x4000L : 0x2000L;
                }
                tertiaryValueVisibility = visible ? View.VISIBLE : View.GONE;
            }
            // Same pattern for local id 1: the smart-meter flag decides actionDivider and
            // actionValue under mask 0x62.
            long actionValueFlags = dirtyFlags & 0x62L;
            if (actionValueFlags != 0) {
                ObservableField<Boolean> actionValueVisible = viewModel != null ? viewModel.getSmartMeterVisible() : null;
                updateRegistration(1, actionValueVisible);
                boolean visible = ViewDataBinding.safeUnbox(actionValueVisible != null ? actionValueVisible.get() : null);
                if (actionValueFlags != 0) {
                    dirtyFlags |= visible ? 0x400L : 0x200L;
                }
                actionValueVisibility = visible ? View.VISIBLE : View.GONE;
            }
            // Local id 2: the payment flag drives nicknameText and topDivider under mask 0x64.
            long nicknameFlags = dirtyFlags & 0x64L;
            if (nicknameFlags != 0) {
                ObservableField<Boolean> nicknameVisible = viewModel != null ? viewModel.getPaymentVisible() : null;
                updateRegistration(2, nicknameVisible);
                boolean visible = ViewDataBinding.safeUnbox(nicknameVisible != null ? nicknameVisible.get() : null);
                if (nicknameFlags != 0) {
                    dirtyFlags |= visible ? 0x100L : 0x80L;
                }
                nicknameVisibility = visible ? View.VISIBLE : View.GONE;
            }
            // Local id 3: the billing flag drives levelText and bottomDivider under mask 0x68.
            long levelFlags = dirtyFlags & 0x68L;
            if (levelFlags != 0) {
                ObservableField<Boolean> levelVisible = viewModel != null ? viewModel.getBillingVisible() : null;
                updateRegistration(3, levelVisible);
                boolean visible = ViewDataBinding.safeUnbox(levelVisible != null ? levelVisible.get() : null);
                if (levelFlags != 0) {
                    dirtyFlags |= visible ? 0x1000L : 0x800L;
                }
                levelVisibility = visible ? View.VISIBLE : View.GONE;
            }
            // Local id 4: the additional-document flag drives secondaryLabel and secondaryDivider
            // under mask 0x70.
            long secondaryLabelFlags = dirtyFlags & 0x70L;
            if (secondaryLabelFlags != 0) {
                ObservableField<Boolean> secondaryLabelVisible = viewModel != null ? viewModel.getAdditionalDocumentVisible() : null;
                updateRegistration(4, secondaryLabelVisible);
                boolean visible = ViewDataBinding.safeUnbox(secondaryLabelVisible != null ? secondaryLabelVisible.get() : null);
                if (secondaryLabelFlags != 0) {
                    dirtyFlags |= visible ? 0x10000L : 0x8000L;
                }
                secondaryLabelVisibility = visible ? View.VISIBLE : View.GONE;
            }
        }
        // Each apply block tests the same mask as the block that computed its value, so a view is
        // only touched when its source or the view model changed.
        if ((dirtyFlags & 0x64L) != 0) {
            this.nicknameText.setVisibility(nicknameVisibility);
            this.topDivider.setVisibility(nicknameVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The third argument, false, is passed to every click binding here unchanged.
            ViewAdapter.onClickCommand(this.nicknameText, nicknameCommand, false);
            ViewAdapter.onClickCommand(this.phoneText, phoneCommand, false);
            ViewAdapter.onClickCommand(this.balanceText, balanceCommand, false);
            ViewAdapter.onClickCommand(this.actionButton, actionButtonCommand, false);
            ViewAdapter.onClickCommand(this.idText, idCommand, false);
            ViewAdapter.onClickCommand(this.levelText, levelCommand, false);
            ViewAdapter.onClickCommand(this.primaryLabel, primaryLabelCommand, false);
            ViewAdapter.onClickCommand(this.secondaryLabel, secondaryLabelCommand, false);
            ViewAdapter.onClickCommand(this.tertiaryLabel, tertiaryLabelCommand, false);
            ViewAdapter.onClickCommand(this.tertiaryValue, tertiaryValueCommand, false);
            ViewAdapter.onClickCommand(this.actionLabel, actionLabelCommand, false);
            ViewAdapter.onClickCommand(this.actionValue, actionValueCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.levelText.setVisibility(levelVisibility);
            this.bottomDivider.setVisibility(levelVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.secondaryLabel.setVisibility(secondaryLabelVisibility);
            this.secondaryDivider.setVisibility(secondaryLabelVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.primaryDivider.setVisibility(tertiaryValueVisibility);
            this.tertiaryValue.setVisibility(tertiaryValueVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.actionDivider.setVisibility(actionValueVisibility);
            this.actionValue.setVisibility(actionValueVisibility);
        }
    }
}
