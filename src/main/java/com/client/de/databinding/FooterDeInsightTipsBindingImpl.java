/*
 * Concrete binding for the tips footer, which shows or hides its root layout from a boolean and
 * fills a text view through a status binding adapter. Each setter stores its value, sets a dirty
 * bit and requests a rebind. The bits are 0x1 for text, 0x2 for the flag and 0x4 for a full
 * invalidate. executeBindings takes the bits and updates only the view that depends on each one.
 */
package com.client.de.databinding;

import app.binding.status.StatusBindingAdapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.client.de.BR;

public class FooterDeInsightTipsBindingImpl extends FooterDeInsightTipsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tipsTextView;

    public FooterDeInsightTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled without an id table: the root layout in slot 0 and the text view in
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FooterDeInsightTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsTextView = (TextView) bindings[1];
        this.tipsTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, which falls within both masks used in executeBindings (0x6 and 0x5),
                // so the first pass applies visibility and text.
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
        // Text arrives under BR.modelName and the flag under BR.needHide. The needHide value is
        // unboxed, so it must be a non-null Boolean.
        if (BR.modelName == variableId) {
            setTipsText((java.lang.String) variable);
        }
        else if (BR.needHide == variableId) {
            setTipsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTipsText(@Nullable java.lang.String TipsText) {
        this.tipsText = TipsText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modelName);
        super.requestRebind();
    }
    public void setTipsVisible(boolean TipsVisible) {
        this.tipsVisible = TipsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        java.lang.String tipsText = this.tipsText;
        boolean tipsVisible = this.tipsVisible;
        int tipsVisibleViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // Marks in the local copy which branch of the visibility choice applies: 0x10 when the
            // flag is true and 0x8 when it is false.
            if((dirtyFlags & 0x6L) != 0) {
                if(tipsVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read tipsVisible ? View.GONE : View.VISIBLE
                tipsVisibleViewGONEViewVISIBLE = ((tipsVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A true tipsVisible hides the root (GONE), and false shows it. This runs only when bit
        // 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setVisibility(tipsVisibleViewGONEViewVISIBLE);
        }
        // For example, calling setTipsText alone leaves flags at 0x1. Since 0x1 & 0x6 is 0,
        // visibility is untouched, while 0x1 & 0x5 is non-zero, so only the text is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
            StatusBindingAdapters.bindSolarBottomTips(this.tipsTextView, tipsText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
