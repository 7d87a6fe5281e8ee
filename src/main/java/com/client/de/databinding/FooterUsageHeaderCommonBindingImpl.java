/*
 * Renders a usage summary as four rows (total cost, average daily cost, total usage and average
 * daily usage) plus two sections that hide when collapsed. setUsage and setCollapsed store their
 * value, set bit 0x4 or 0x2 and request a rebind, and invalidateAll sets the full bit 0x8.
 * executeBindings copies and clears mDirtyFlags under the lock, derives texts and visibilities
 * from the snapshot, then writes only the views whose masks match. Costs go through
 * AmountFormatter.format; usage amounts are joined with the unit.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lq.data.model.BillingUsageNormalModel;

import app.format.AmountFormatter;
import com.client.de.BR;

public class FooterUsageHeaderCommonBindingImpl extends FooterUsageHeaderCommonBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Hidden together with mboundView6 when collapsed is true.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * Total-cost row, hidden when total_cost is null; its text is mboundView3.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Average-daily-cost row; its text is mboundView5.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    /**
     * Total-usage row; its text is mboundView8.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    /**
     * Average-daily-usage row; its text is mboundView10.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView9;

    public FooterUsageHeaderCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FooterUsageHeaderCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, so a change inside a Usage object reaches the views only through
        // another setUsage or invalidateAll call.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets 0x8, which is in both masks 0xa and 0xc, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // The ids map as they stand: isGas to setShowDetails, isEmpty to setCollapsed and invoice
        // to setUsage. The boolean casts unbox, so null throws NullPointerException.
        if (BR.isGas == variableId) {
            setShowDetails((boolean) variable);
        }
        else if (BR.isEmpty == variableId) {
            setCollapsed((boolean) variable);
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
    public void setUsage(@Nullable BillingUsageNormalModel.Usage Usage) {
        this.mUsage = Usage;
        synchronized(this) {
            // Bit 0x4 matches 0xc but not 0xa, so a new usage refreshes the four rows and leaves
            // the collapsed sections untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.invoice);
        super.requestRebind();
    }
    @Override
    public void setShowDetails(boolean ShowDetails) {
        this.mShowDetails = ShowDetails;
    }

    public void setCollapsed(boolean Collapsed) {
        this.mCollapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String usageTotalCost = null;
        java.lang.String usageAvgDailyUsage = null;
        java.lang.String usageUnit = null;
        java.lang.String usageAvgDailyCost = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean collapsed = mCollapsed;
        java.lang.String usageTotalUsageFormat = null;
        com.lq.data.model.BillingUsageNormalModel.Usage usage = mUsage;
        int collapsedViewGONEViewVISIBLE = 0;
        boolean usageTotalCostNull = false;
        boolean usageAvgDailyUsageNull = false;
        boolean usageTotalUsageFormatNull = false;
        boolean usageAvgDailyCostNull = false;
        int usageTotalCostNullViewGONEViewVISIBLE = 0;
        int usageAvgDailyUsageNullViewGONEViewVISIBLE = 0;
        int usageTotalUsageFormatNullViewGONEViewVISIBLE = 0;
        int usageAvgDailyCostNullViewGONEViewVISIBLE = 0;
        java.lang.String usageTotalCostFormat = null;
        java.lang.String usageAvgDailyCostFormat = null;
        java.lang.String usageTotalUsageFormatUnit = null;
        java.lang.String usageAvgDailyUsageUnit = null;

        // 0xa = collapsed 0x2 | full 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(collapsed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // collapsed true makes both sections GONE; false makes them VISIBLE.
                collapsedViewGONEViewVISIBLE = ((collapsed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0xc = usage 0x4 | full 0x8. Every row's text and visibility is recomputed together
        // because all of them come from the same Usage.
        if ((dirtyFlags & 0xcL) != 0) {
            // When usage is null, all five strings stay null, so every null check below is true
            // and all four rows are hidden. Usage text is plain concatenation with no separator: a
            // total_usage_format of "120" and a unit of "kWh" give "120kWh".
            if (usage != null) {
                // read usage.total_cost
                usageTotalCost = usage.getTotal_cost();
                // read usage.avg_daily_usage
                usageAvgDailyUsage = usage.getAvg_daily_usage();
                // read usage.total_usage_format
                usageTotalUsageFormat = usage.getTotal_usage_format();
                // read usage.avg_daily_cost
                usageAvgDailyCost = usage.getAvg_daily_cost();
                // read usage.unit
                usageUnit = usage.getUnit();
            }


            // read usage.total_cost == null
            usageTotalCostNull = (usageTotalCost) == (null);
            // read AmountFormatter.format(usage.total_cost)
            usageTotalCostFormat = AmountFormatter.format(usageTotalCost);
            // read usage.avg_daily_usage == null
            usageAvgDailyUsageNull = (usageAvgDailyUsage) == (null);
            // read usage.total_usage_format == null
            usageTotalUsageFormatNull = (usageTotalUsageFormat) == (null);
            // read usage.avg_daily_cost == null
            usageAvgDailyCostNull = (usageAvgDailyCost) == (null);
            // read AmountFormatter.format(usage.avg_daily_cost)
            usageAvgDailyCostFormat = AmountFormatter.format(usageAvgDailyCost);
            // read usage.total_usage_format + usage.unit
            usageTotalUsageFormatUnit = (usageTotalUsageFormat) + (usageUnit);
            // read usage.avg_daily_usage + usage.unit
            usageAvgDailyUsageUnit = (usageAvgDailyUsage) + (usageUnit);

            if((dirtyFlags & 0xcL) != 0) {
                if(usageTotalCostNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if((dirtyFlags & 0xcL) != 0) {
                if(usageAvgDailyUsageNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            if((dirtyFlags & 0xcL) != 0) {
                if(usageTotalUsageFormatNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            if((dirtyFlags & 0xcL) != 0) {
                if(usageAvgDailyCostNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read usage.avg_daily_usage == null ? View.GONE : View.VISIBLE
            usageAvgDailyUsageNullViewGONEViewVISIBLE = ((usageAvgDailyUsageNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read usage.total_cost == null ? View.GONE : View.VISIBLE
            usageTotalCostNullViewGONEViewVISIBLE = ((usageTotalCostNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read usage.total_usage_format == null ? View.GONE : View.VISIBLE
            usageTotalUsageFormatNullViewGONEViewVISIBLE = ((usageTotalUsageFormatNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read usage.avg_daily_cost == null ? View.GONE : View.VISIBLE
            usageAvgDailyCostNullViewGONEViewVISIBLE = ((usageAvgDailyCostNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(collapsedViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(collapsedViewGONEViewVISIBLE);
        }
        // Each row is shown or hidden by the null check on its own source field, not on the
        // formatted text. Example: a null avg_daily_cost hides mboundView4 while the other rows
        // stay visible.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, usageAvgDailyUsageUnit);
            this.mboundView2.setVisibility(usageTotalCostNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, usageTotalCostFormat);
            this.mboundView4.setVisibility(usageAvgDailyCostNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, usageAvgDailyCostFormat);
            this.mboundView7.setVisibility(usageTotalUsageFormatNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, usageTotalUsageFormatUnit);
            this.mboundView9.setVisibility(usageAvgDailyUsageNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): collapsed
        flag 2 (0x4L): usage
        flag 3 (0x8L): null
    flag mapping end*/
}
