/*
 * Concrete binding that finds the screen's views by id, hands them to the abstract base, and
 * tracks in a dirty-flag word whether a rebind is pending. The constructor maps the view tree,
 * sets the invalidate bit and requests a rebind. executeBindings then only clears the flags,
 * because no view here reads from the view model.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.client.de.widgets.AppContainerLayout;
import com.client.de.widgets.NoScrollViewPager;
import com.client.de.R;
import com.client.de.BR;

public class ActivityTradingActionListBindingImpl extends ActivityTradingActionListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so ids
        // start at 1, and the size 7 below covers slots 0 through 6.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rg_tab_tradingdetail, 2);
        sViewsWithIds.put(R.id.rb_tab_left, 3);
        sViewsWithIds.put(R.id.rb_tab_center, 4);
        sViewsWithIds.put(R.id.rb_tab_right, 5);
        sViewsWithIds.put(R.id.vp_content_seldemex, 6);
    }
    // views
    @NonNull
    public final AppContainerLayout mboundView0;

    public ActivityTradingActionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a seven-element array by these slots.
        // sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityTradingActionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Radio buttons are taken by slot: firstRadioButton gets slot 4 (rb_tab_center),
        // secondRadioButton slot 3 (rb_tab_left), and thirdRadioButton slot 5 (rb_tab_right). The
        // 0 reserves no observer slots.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[2]
            , (com.client.de.widgets.AppTitleBar) bindings[1]
            , (NoScrollViewPager) bindings[6]
            );
        this.mboundView0 = (com.client.de.widgets.AppContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the initial all-ones value with only the invalidate bit 0x2. hasPendingBindings
        // therefore stays true until executeBindings runs.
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
        // Only BR.viewModel is accepted, and any other id returns false. The value is cast, so it
        // must be a CommonViewMode or null.
        if (BR.viewModel == variableId) {
            setViewModel((com.client.de.base.CommonViewMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.client.de.base.CommonViewMode ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from the view model, so a rebind only resets the flags to zero, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
