/*
 * Concrete binding for the CO2 savings tips screen. It maps only the root container and keeps a
 * dirty word, but has nothing to bind. The view model setter stores the reference, and
 * executeBindings just resets the flags.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.client.de.widgets.AppContainerLayout;
import com.client.de.BR;

public class ActivityCo2SavingsTipsBindingImpl extends ActivityCo2SavingsTipsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no id-only views, so only the tagged root is mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final AppContainerLayout mboundView0;

    public ActivityCo2SavingsTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the root AppContainerLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivityCo2SavingsTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields and no named views are passed, since the abstract parent declares none.
        super(bindingComponent, root, 0
            );
        // The root is kept as mboundView0, and its marker tag is cleared once mapped.
        this.mboundView0 = (AppContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty word with the full-invalidate bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending for hasPendingBindings.
                mDirtyFlags = 0x2L;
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
        // A value of the wrong type fails on the cast, and an unknown id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.client.de.base.CommonViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It neither sets a dirty bit nor requests a rebind.
     */
    public void setViewModel(@Nullable com.client.de.base.CommonViewMode ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the word to zero makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
