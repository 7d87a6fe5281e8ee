/*
 * Pushes four plain, non-observable values into a usage header: the visible flag onto the root
 * layout's visibility, and three strings onto three TextViews. Each setter stores its value, sets
 * one dirty bit and requests a rebind, and invalidateAll sets the full bit 0x10. executeBindings
 * copies and clears mDirtyFlags under the lock, then updates only the views whose bit or the full
 * bit is set. No field is observed, so onFieldChange never reports a change.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.client.de.BR;

public class FooterUsageHeaderBindingImpl extends FooterUsageHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Shows detailText.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Shows titleText.
     */
    @NonNull
    public final android.widget.TextView mboundView3;

    public FooterUsageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FooterUsageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. bindings[0] is the root LinearLayout and is stored as the
        // superclass field layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x10, which is in every mask in executeBindings, so the first pass writes all four
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // The ids map as they stand: isEmpty to setVisible, titleMarker to setValueText, etgValue
        // to setTitleText and ifgValue to setDetailText. Each setter notifies under that same id.
        // The boolean cast unboxes, so passing null for isEmpty throws NullPointerException.
        if (BR.isEmpty == variableId) {
            setVisible((boolean) variable);
        }
        else if (BR.titleMarker == variableId) {
            setValueText((java.lang.String) variable);
        }
        else if (BR.etgValue == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BR.ifgValue == variableId) {
            setDetailText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.etgValue);
        super.requestRebind();
    }
    @Override
    public void setDetailText(@Nullable String DetailText) {
        this.mDetailText = DetailText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ifgValue);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }
    @Override
    public void setValueText(@Nullable String ValueText) {
        this.mValueText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleMarker);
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
        // The fields are read after the flags are taken, so a setter that runs between the two
        // steps is still shown, and its bit triggers one extra pass.
        boolean Visible = mVisible;
        java.lang.String ValueText = mValueText;
        java.lang.String TitleText = mTitleText;
        int VisibleViewGONEViewVISIBLE = 0;
        java.lang.String DetailText = mDetailText;

        // 0x11 = visible 0x1 | full 0x10.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(Visible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // true maps to GONE and false to VISIBLE, so setVisible(true) hides the whole
                // layout on the next pass.
                VisibleViewGONEViewVISIBLE = ((Visible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.layout.setVisibility(VisibleViewGONEViewVISIBLE);
        }
        // Masks 0x12, 0x18 and 0x14 pair the value, detail and title bits with the full bit.
        // Example: setDetailText alone sets 0x8, which matches only 0x18, so only mboundView2 is
        // rewritten.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ValueText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, DetailText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, TitleText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): valueText
        flag 2 (0x4L): titleText
        flag 3 (0x8L): detailText
        flag 4 (0x10L): null
    flag mapping end*/
}
