/*
 * Shows a tip box. The tipsVisible flag drives the root LinearLayout, and tipsText fills one
 * TextView that is hidden when the text is empty. The setters store their value, set bit 0x1 or
 * 0x2 and request a rebind, and invalidateAll sets 0x4. executeBindings copies and clears the bits
 * under the lock before updating only the matching views.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.client.de.BR;

public class FooterUsageHeaderTipsBindingImpl extends FooterUsageHeaderTipsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Holds the tip text and has its own visibility, independent of the root's.
     */
    @NonNull
    public final android.widget.TextView mboundView1;

    public FooterUsageHeaderTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FooterUsageHeaderTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // The ids map as they stand: needHide to setTipsVisible and note to setTipsText. The
        // boolean cast unboxes, so null throws NullPointerException.
        if (BR.needHide == variableId) {
            setTipsVisible((boolean) variable);
        }
        else if (BR.note == variableId) {
            setTipsText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTipsText(@Nullable String TipsText) {
        this.mTipsText = TipsText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }
    public void setTipsVisible(boolean TipsVisible) {
        this.mTipsVisible = TipsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.needHide);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tipsVisible = mTipsVisible;
        boolean tipsTextIsEmpty = false;
        java.lang.String tipsText = mTipsText;
        int tipsVisibleViewGONEViewVISIBLE = 0;
        int tipsTextIsEmptyViewGONEViewVISIBLE = 0;

        // 0x5 = tipsVisible 0x1 | full 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(tipsVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // tipsVisible true makes the box GONE and false makes it VISIBLE.
                tipsVisibleViewGONEViewVISIBLE = ((tipsVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x6 = tipsText 0x2 | full. TextUtils.isEmpty is true for both null and "", so either one
        // hides the TextView, while a single space still counts as text.
        if ((dirtyFlags & 0x6L) != 0) {

                // read android.text.TextUtils.isEmpty(tipsText)
                tipsTextIsEmpty = android.text.TextUtils.isEmpty(tipsText);
            if((dirtyFlags & 0x6L) != 0) {
                if(tipsTextIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                tipsTextIsEmptyViewGONEViewVISIBLE = ((tipsTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The tip appears only when both checks pass. Example: tipsVisible false with text
            // "Read meter" shows it; tipsVisible true hides it whatever the text is.
            this.mboundView0.setVisibility(tipsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tipsText);
            this.mboundView1.setVisibility(tipsTextIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipsVisible
        flag 1 (0x2L): tipsText
        flag 2 (0x4L): null
    flag mapping end*/
}
