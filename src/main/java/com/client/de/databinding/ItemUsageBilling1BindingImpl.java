/*
 * Builds the usage billing item binding. sViewsWithIds gives the index that each id-only view
 * takes in the array mapBindings fills, and the constructor passes those slots to the base class.
 * Both setters only store their value: they raise no dirty bit and request no rebind.
 * executeBindings writes nothing to the views, so values set here never reach the views through
 * this binding.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.client.de.R;
import com.lq.data.model.UsageItemModel;
import com.client.de.BR;

public class ItemUsageBilling1BindingImpl extends ItemUsageBilling1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 6 follow the root at 0, and the constructor must read the same indices, for
        // example iconImage from slot 6 and valueText from slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.valueText, 1);
        sViewsWithIds.put(R.id.progressBar1, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.progressBar2, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.iconImage, 6);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemUsageBilling1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemUsageBilling1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local observable fields nothing is ever registered, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[2]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // BR.viewModel carries the usage item and BR.maxProgress the percent; the percent must be
        // a non-null Integer, because unboxing null throws NullPointerException.
        if (BR.viewModel == variableId) {
            setUsageItem((UsageItemModel) variable);
        }
        else if (BR.maxProgress == variableId) {
            setUsagePercent((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUsageItem(@Nullable UsageItemModel UsageItem) {
        this.mUsageItem = UsageItem;
    }
    public void setUsagePercent(int UsagePercent) {
        this.mUsagePercent = UsagePercent;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after one pass.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
