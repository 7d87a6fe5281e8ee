/*
 * Implements the smart usage binding. A static id table lets mapBindings find the views under the
 * root, and the constructor hands them to the base class. No value is ever written to a view,
 * because no field is observed and executeBindings does nothing but clear flags.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.client.de.widgets.ScrollerViewPager;
import com.client.de.R;
import com.client.de.BR;

public class FragmentBillUsageSmartBindingImpl extends FragmentBillUsageSmartBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is the root layout, which is
        // found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_group, 1);
        sViewsWithIds.put(R.id.rb_tab_period, 2);
        sViewsWithIds.put(R.id.rb_tab_day, 3);
        sViewsWithIds.put(R.id.rb_tab_week, 4);
        sViewsWithIds.put(R.id.rb_tab_month, 5);
        sViewsWithIds.put(R.id.vp_content, 6);
    }
    public long mDirtyFlags = -1L;

    public FragmentBillUsageSmartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentBillUsageSmartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, onFieldChange never has an id to handle. Slots are passed out of
        // tab order: firstRadio is rb_tab_day (3), radioFirst is rb_tab_month (5), radioSecond is
        // rb_tab_period (2) and secondRadio is rb_tab_week (4).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[1]
            , (ScrollerViewPager) bindings[6]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The BR.isEmpty id is routed to setSmartMode. Unboxing a null Boolean on that call throws
        // a NullPointerException.
        if (BR.isEmpty == variableId) {
            setSmartMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSmartMode(boolean SmartMode) {
        // Only stores the flag. It sets no dirty bit and requests no rebind.
        this.mSmartMode = SmartMode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
