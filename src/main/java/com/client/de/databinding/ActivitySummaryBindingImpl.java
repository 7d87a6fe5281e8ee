/*
 * Binds the summary layout, whose only view is the root FrameLayout. No view reads the view model,
 * so setViewModel just stores it, onFieldChange never asks for a rebind and executeBindings only
 * clears the pending bits.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.client.de.BR;

public class ActivitySummaryBindingImpl extends ActivitySummaryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public  long mDirtyFlags = -1L;
    /**
     * @param component The bindings component.
     * @param root      The view hierarchy root
     */
    @SuppressWarnings("unchecked")
    public ActivitySummaryBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // There is one slot, and it holds the root at index 0.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivitySummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, and the root view itself becomes the container field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit here, and hasPendingBindings reports true until
                // executeBindings clears it.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.client.de.activity.summary.SummaryContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a bit or requesting a rebind.
     */
    public void setViewModel(@Nullable com.client.de.activity.summary.SummaryContainerViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable slots are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
