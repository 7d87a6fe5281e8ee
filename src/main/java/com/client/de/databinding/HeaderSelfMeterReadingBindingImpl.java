/*
 * Binds a meter reading header, made of a root row and one text view, to a
 * MeterReadingInfoViewModel. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads the title and the visible flag from the model and writes the
 * title text with an expanded or collapsed icon on its left. The model is read through plain
 * getters and nothing is observed, so later changes inside it reach the view only when
 * setViewModel or invalidateAll runs again.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.meterreading.items.MeterReadingInfoViewModel;
import com.client.de.R;
import com.client.de.BR;

public class HeaderSelfMeterReadingBindingImpl extends HeaderSelfMeterReadingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView mboundView1;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind; the initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public HeaderSelfMeterReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HeaderSelfMeterReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observable fields registered, onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both bits fall in mask 0x3, so either one makes the next pass rewrite the text
                // view.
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
            setViewModel((MeterReadingInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MeterReadingInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        java.lang.String viewModelTitle = null;
        boolean viewModelVisible = false;
        MeterReadingInfoViewModel viewModel = mViewModel;
        int viewModelVisibleIcon = 0;
        android.graphics.drawable.Drawable viewModelVisibleDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the title null and visible false, so the collapsed icon is
                // shown.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // Example: visible true picks ic_expanded and false picks ic_collapsed;
                    // AppCompatResources loads the drawable with the text view's context.
                    viewModelVisibleIcon = ((viewModelVisible) ? (R.drawable.ic_expanded) : (R.drawable.ic_collapsed));
                    viewModelVisibleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), viewModelVisibleIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and the title are both written on every pass that has any flag set.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView1, viewModelVisibleDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
    }
}
