/*
 * Turns three text views on a personal-details screen into click targets, each running a command
 * taken from the view model. setViewModel and invalidateAll only mark dirty bits and ask for a
 * rebind. executeBindings later takes the bits and clears them under a lock, then installs the
 * three click commands if the view-model bit or the full-rebind bit is set. No observable fields
 * are watched, so changes inside the view model never cause a rebind here.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.me.personal.PersonalDetailsViewModel;
import com.client.de.widgets.AppContainerLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import com.client.de.BR;

public class ActivityPersonalDetailBindingImpl extends ActivityPersonalDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final AppContainerLayout mboundView0;

    // dirty flag
    public long mDirtyFlags = -1L;
    public ActivityPersonalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 4 slots: the root at 0 and three tagged text views at 1 to 3.
        // There are no included layouts and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slots 3, 2 and 1 become
        // titleView, valueView and hintView, in that order, in the parent.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags are cleared once the views are captured, because they only served to locate
        // them.
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.hintView.setTag(null);
        this.mboundView0 = (AppContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass installs the click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 is the view-model bit. executeBindings tests
                // both with mask 0x3, so either one reinstalls all three click handlers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. This includes the initial value -1, which has
            // every bit set until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // Passing an object of another type for this id throws a ClassCastException at this
            // cast.
            setViewModel((PersonalDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PersonalDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing in 0x1 keeps any full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered and so nothing can call this
        // with a real change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A change that arrives
            // during binding therefore sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalDetailsViewModel viewModel = mViewModel;
        BindingCommand<Object> viewModelAccountHoldersCommand;
        BindingCommand<Object> viewModelContactDetailCommand;
        BindingCommand<Object> viewModelLoginDetailCommand;
        // With a null view model all three commands stay null, so the click handlers are installed
        // as null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelAccountHoldersCommand = viewModel.getAccountHoldersCommand();
            viewModelContactDetailCommand = viewModel.getContactDetailCommand();
            viewModelLoginDetailCommand = viewModel.getLoginDetailCommand();
        } else {
            viewModelAccountHoldersCommand = null;
            viewModelContactDetailCommand = null;
            viewModelLoginDetailCommand = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The mapping does not follow the names: titleView runs the contact-detail command,
            // valueView the account-holders command and hintView the login-detail command.
            ViewAdapter.onClickCommand(this.titleView, viewModelContactDetailCommand, false);
            ViewAdapter.onClickCommand(this.valueView, viewModelAccountHoldersCommand, false);
            ViewAdapter.onClickCommand(this.hintView, viewModelLoginDetailCommand, false);
        }
    }
}
