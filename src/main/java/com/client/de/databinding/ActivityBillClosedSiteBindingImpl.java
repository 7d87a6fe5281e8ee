/*
 * Concrete binding for the closed-site screen. It maps the layout's single container view and
 * keeps a dirty-flag word, but applies no data to views. The view model is only stored, and
 * executeBindings just clears the flags, so setting it never changes what is shown.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.billing.closesite.BillClosedSiteViewModel;
import com.client.de.BR;

public class ActivityBillClosedSiteBindingImpl extends ActivityBillClosedSiteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityBillClosedSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id map, mapBindings collects one tagged view, the container
        // FrameLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivityBillClosedSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved because this binding watches no observable.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // Clears the marker tag the layout placed on the bound view, now that mapBindings has
        // found it.
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones dirty word, set by the field initializer before the constructor
        // body ran, with the single full-invalidate bit, then schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
        // The variable is matched by its BR id. An unknown id leaves the binding untouched and
        // returns false, and a value of the wrong type fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BillClosedSiteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable BillClosedSiteViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass does nothing beyond resetting the flags to zero, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
