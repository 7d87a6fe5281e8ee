/*
 * Binds a usage model to a header row that shows two arrow icons around a period text. setUsage
 * stores the model, sets bit 0x4 in mDirtyFlags and asks for a rebind. executeBindings then takes
 * the bits under the object lock and, when bit 0x4 or the full-refresh bit 0x8 is set, reads the
 * billing period, has_prev and has_next and writes them to the views. The constructor ends with
 * invalidateAll, so the first pass fills every view before any variable is set.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lq.data.model.BillingUsageNormalModel;

import app.dialog.DateTextUtils;
import com.client.de.BR;

public class HeaderUsageHeaderCommonBindingImpl extends HeaderUsageHeaderCommonBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so every bound view reaches the bindings array through its binding tag rather than
     * through an id lookup.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Walks the root view tree into an array of four slots, one for each bound view, and hands
     * that array to the second constructor.
     */
    public HeaderUsageHeaderCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, slot 1 iconLeft, slot 2 valueText and slot 3 iconRight; the
     * superclass receives the three typed views and a local field count of zero.
     */
    public HeaderUsageHeaderCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find the views.
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass writes all three views, even
        // with a null usage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier bits are replaced by the single bit
                // 0x8, which the 0xc mask in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is left, including the all-ones start value that is in place
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to setters: isGas to setExpanded, isEmpty to setHasNext and invoice to
        // setUsage. Any other id returns false, and a null value for either boolean id throws
        // NullPointerException on unboxing.
        boolean variableSet = true;
        if (BR.isGas == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.isEmpty == variableId) {
            setHasNext((boolean) variable);
        }
        else if (BR.invoice == variableId) {
            setUsage((com.lq.data.model.BillingUsageNormalModel.Usage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsage(@Nullable com.lq.data.model.BillingUsageNormalModel.Usage Usage) {
        // The field is written before bit 0x4 is set, so the scheduled pass reads the new model;
        // listeners are told about BR.invoice.
        this.mUsage = Usage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.invoice);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean expanded) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mExpanded = expanded;
    }
    public void setHasNext(boolean hasNext) {
        // Stores into mHighlighted, again with no dirty bit and no rebind.
        this.mHighlighted = hasNext;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; its local field count is zero.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes them inside the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillingUsageNormalModel.Usage usage = mUsage;
        java.lang.String javaLangStringDateTextUtilsPeriodOrEmptyUsageGetBilling_period = null;
        boolean usageHas_prev = false;
        boolean usageHas_next = false;
        int iconLeftAndroidVisibilityUsageHas_prevIconLeftAndroidVisibilityGone = 0;
        int iconRightAndroidVisibilityUsageHas_nextIconRightAndroidVisibilityGone = 0;

        // Mask 0xc is usage bit 0x4 or full refresh 0x8. For example, after only setUsage the
        // flags are 0x4, and 0x4 & 0xc is nonzero, so all three views update.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null usage the period stays null and both flags stay false, so both
                // arrows become INVISIBLE and the text is DateTextUtils.periodOrEmpty(null).
                if (usage != null) {
                    // read usage.billing_period
                    javaLangStringDateTextUtilsPeriodOrEmptyUsageGetBilling_period = usage.getBilling_period();
                    // read usage.has_prev
                    usageHas_prev = usage.getHas_prev();
                    // read usage.has_next
                    usageHas_next = usage.getHas_next();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(usageHas_prev) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(usageHas_next) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read DateTextUtils.periodOrEmpty(usage.billing_period)
                javaLangStringDateTextUtilsPeriodOrEmptyUsageGetBilling_period = DateTextUtils.periodOrEmpty(javaLangStringDateTextUtilsPeriodOrEmptyUsageGetBilling_period);

            // read usage.has_prev ? View.VISIBLE : View.INVISIBLE
            iconLeftAndroidVisibilityUsageHas_prevIconLeftAndroidVisibilityGone = ((usageHas_prev) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read usage.has_next ? View.VISIBLE : View.INVISIBLE
            iconRightAndroidVisibilityUsageHas_nextIconRightAndroidVisibilityGone = ((usageHas_next) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The views are written only when the same mask matched; otherwise they keep their
        // previous state.
        if ((dirtyFlags & 0xcL) != 0) {

            // INVISIBLE, unlike GONE, keeps a hidden arrow's space in the layout.
            this.iconLeft.setVisibility(iconLeftAndroidVisibilityUsageHas_prevIconLeftAndroidVisibilityGone);
            this.iconRight.setVisibility(iconRightAndroidVisibilityUsageHas_nextIconRightAndroidVisibilityGone);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, javaLangStringDateTextUtilsPeriodOrEmptyUsageGetBilling_period);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): usage
        flag 3 (0x8L): null
        flag 4 (0x10L): usage.has_prev ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): usage.has_prev ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): usage.has_next ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): usage.has_next ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
