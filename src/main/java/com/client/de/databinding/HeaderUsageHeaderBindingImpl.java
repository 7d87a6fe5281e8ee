/*
 * Binds the usage header's period text and its previous and next arrows to an expanded flag and a
 * BilSmartMeterModel. Each setter sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings reads the flags once, works out which text variant it needs and writes only the
 * affected views. The arrows follow the model's has_prev and has_next, and the text shows the bill
 * period formatted by one of two DateTextUtils methods chosen by the flag. Nothing inside the
 * model is observed, so changes to it show only after setMeterModel or invalidateAll.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.DateTextUtils;

import com.lq.data.model.BilSmartMeterModel;
import com.client.de.BR;

public class HeaderUsageHeaderBindingImpl extends HeaderUsageHeaderBinding  {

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

    /**
     * Bit 0x1 is the expanded flag, 0x2 the meter model and 0x4 a full rebind; bits 0x8 and 0x10
     * are added during a pass to choose the text variant.
     */
    public long mDirtyFlags = -1L;
    public HeaderUsageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four mapped views: the root, the previous icon, the period text and the next icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HeaderUsageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the bindings array supplies prevIcon from slot 1, periodText
        // from slot 2 and nextIcon from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.nextIcon.setTag(null);
        this.prevIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.periodText.setTag(null);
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
        // BR.isDaily drives setExpanded; the value is unboxed, so it has to be a non-null Boolean.
        if (BR.isDaily == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setMeterModel((com.lq.data.model.BilSmartMeterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDaily);
        super.requestRebind();
    }
    @Override
    public void setMeterModel(@Nullable com.lq.data.model.BilSmartMeterModel MeterModel) {
        this.mMeterModel = MeterModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        java.lang.String expandedMeterModelBillPeriodString = null;
        boolean expanded = mExpanded;
        BilSmartMeterModel meterModel = mMeterModel;
        java.lang.String meterModelBillPeriodString = null;
        java.lang.String stringValueOf = null;
        int meterModelHas_nextViewVISIBLEViewINVISIBLE = 0;
        int meterModelHas_prevViewVISIBLEViewINVISIBLE = 0;

        // The text depends on both variables, so any change picks a variant bit: expanded adds
        // 0x10 for dueDateOrEmpty, otherwise 0x8 for periodTextOrEmpty.
        if ((dirtyFlags & 0x7L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // The arrows depend only on the model, so a change to expanded alone (flags 0x1) skips
        // this block and leaves their visibility as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.Boolean meterModelHas_next = null;
                java.lang.Boolean meterModelHas_prev = null;

                if (meterModel != null) {
                    // read meterModel.has_next
                    meterModelHas_next = meterModel.getHas_next();
                    // read meterModel.has_prev
                    meterModelHas_prev = meterModel.getHas_prev();
                }
                // safeUnbox turns a null model or a null field into false, which hides that arrow.
                boolean safeUnboxMeterModelHas_next = androidx.databinding.ViewDataBinding.safeUnbox(meterModelHas_next);
                boolean safeUnboxMeterModelHas_prev = androidx.databinding.ViewDataBinding.safeUnbox(meterModelHas_prev);
                if((dirtyFlags & 0x6L) != 0) {
                    if(safeUnboxMeterModelHas_next) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(safeUnboxMeterModelHas_prev) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read meterModel.has_next ? View.VISIBLE : View.INVISIBLE
                    meterModelHas_nextViewVISIBLEViewINVISIBLE = ((safeUnboxMeterModelHas_next) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read meterModel.has_prev ? View.VISIBLE : View.INVISIBLE
                    meterModelHas_prevViewVISIBLEViewINVISIBLE = ((safeUnboxMeterModelHas_prev) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // 0x18 is always set here when the first block ran, so bill_period is read and exactly one
        // of the two formatters below is called.
        if ((dirtyFlags & 0x18L) != 0) {
                java.lang.String meterModelBillPeriod = null;

                if (meterModel != null) {
                    // read meterModel.bill_period
                    meterModelBillPeriod = meterModel.getBill_period();
                }
                if ((dirtyFlags & 0x8L) != 0) {
                        // read DateTextUtils.periodTextOrEmpty(meterModel.bill_period)
                        meterModelBillPeriodString = DateTextUtils.periodTextOrEmpty(meterModelBillPeriod);
                }
                if ((dirtyFlags & 0x10L) != 0) {
                        // read DateTextUtils.dueDateOrEmpty(meterModel.bill_period)
                        expandedMeterModelBillPeriodString = DateTextUtils.dueDateOrEmpty(meterModelBillPeriod);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                    // Example: setExpanded(true) alone leaves flags at 0x1; the first block adds
                    // 0x10, the arrow block is skipped, dueDateOrEmpty formats bill_period and
                    // that string becomes the text. With expanded false the text comes from
                    // periodTextOrEmpty instead.
                    stringValueOf = ((expanded) ? (expandedMeterModelBillPeriodString) : (meterModelBillPeriodString));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, stringValueOf);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // INVISIBLE hides an arrow but keeps its space in the row, unlike GONE.
            this.nextIcon.setVisibility(meterModelHas_nextViewVISIBLEViewINVISIBLE);
            this.prevIcon.setVisibility(meterModelHas_prevViewVISIBLEViewINVISIBLE);
        }
    }
}
