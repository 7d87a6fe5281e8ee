/*
 * Binds one solar-generation row from six plain values: a title, a selected flag, a date, a rate,
 * an amount and a total. Each setter stores its value, ORs one bit into mDirtyFlags under the
 * object lock, notifies listeners and requests a rebind, and setVariable routes BR ids to those
 * setters. executeBindings later takes and clears the flags in one locked step and writes only the
 * TextViews whose bits are set, with most values going to two views at once. The selected flag
 * chooses between the euro and dollar strings, and the amount and total are shown with a "$"
 * prefix.
 */
package com.client.de.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.client.de.R;
import com.client.de.BR;

public class ItemGenerationSolarBindingImpl extends ItemGenerationSolarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that carry an id but no bound value get array slots 11 to 16, after the eleven
        // bound views at 0 to 10; these six reach the superclass constructor as layouts.
        sViewsWithIds.put(R.id.title_left, 11);
        sViewsWithIds.put(R.id.date_left, 12);
        sViewsWithIds.put(R.id.amount_left, 13);
        sViewsWithIds.put(R.id.rate_left, 14);
        sViewsWithIds.put(R.id.location_item, 15);
        sViewsWithIds.put(R.id.item_option, 16);
    }
    // Dirty-flag bits: 0x1 title, 0x2 selected, 0x4 date, 0x8 rate, 0x10 amount, 0x20 total, 0x40 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView currencyView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView rateView;
    @NonNull
    public final TextView currencyView2;
    @NonNull
    public final TextView dateView2;
    @NonNull
    public final TextView rateView2;
    @NonNull
    public final TextView titleView2;
    @NonNull
    public final TextView totalView;

    public ItemGenerationSolarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 slots, matching indexes 0 to 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemGenerationSolarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            );
        // Indexes 0 to 10 are the bound views, each with its tag cleared once mapBindings has
        // located it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.currencyView = (TextView) bindings[1];
        this.currencyView.setTag(null);
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.amountView = (TextView) bindings[3];
        this.amountView.setTag(null);
        this.rateView = (TextView) bindings[4];
        this.rateView.setTag(null);
        this.currencyView2 = (TextView) bindings[5];
        this.currencyView2.setTag(null);
        this.dateView2 = (TextView) bindings[6];
        this.dateView2.setTag(null);
        this.rateView2 = (TextView) bindings[7];
        this.rateView2.setTag(null);
        this.titleView2 = (TextView) bindings[8];
        this.titleView2.setTag(null);
        this.totalView = (TextView) bindings[9];
        this.totalView.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings fill every view, not only those
        // whose setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.grid == variableId) {
            setTitle((String) variable);
        }
        else if (BR.showForecast == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.generation == variableId) {
            setDate((String) variable);
        }
        else if (BR.generationForecast == variableId) {
            setRate((String) variable);
        }
        else if (BR.generationIncome == variableId) {
            setAmount((String) variable);
        }
        else if (BR.gridIncome == variableId) {
            setTotal((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is written before the locked OR, so an executeBindings that takes the lock and
     * sees bit 0x1 also reads the new title; the lock keeps concurrent setters from losing each
     * other's bits.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.grid);
        super.requestRebind();
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showForecast);
        super.requestRebind();
    }
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.generation);
        super.requestRebind();
    }
    public void setRate(@Nullable String Rate) {
        this.mRate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.generationForecast);
        super.requestRebind();
    }
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.generationIncome);
        super.requestRebind();
    }
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.gridIncome);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each value is read once into a local, so paired views such as titleView and titleView2
        // get the same text.
        String title = mTitle;
        boolean selected = mSelected;
        String date = mDate;
        String rate = mRate;
        String amount = mAmount;
        String total = mTotal;
        // 0x42 is the selected bit or the full-rebind bit; only then are the currency strings
        // looked up.
        long selectedDirty = dirtyFlags & 0x42L;
        String currencyText;
        String currencyText2;
        if (selectedDirty != 0L) {
            if (selectedDirty != 0L) {
                long withSelectedFlag;
                long resourceFlag;
                if (selected) {
                    withSelectedFlag = dirtyFlags | 0x100L;
                    resourceFlag = 1024L;
                } else {
                    withSelectedFlag = dirtyFlags | 0x80L;
                    resourceFlag = 512L;
                }
                dirtyFlags = withSelectedFlag | resourceFlag;
            }
            Resources resources = currencyView.getResources();
            // Selected shows the euro string and unselected the dollar string, in both currency
            // views; when the flag is not dirty the strings stay null but are never applied,
            // because the same 0x42 test guards the writes.
            currencyText = selected ? resources.getString(R.string.txt_radio_euro) : resources.getString(R.string.txt_radio_dollar);
            currencyText2 = selected ? currencyView2.getResources().getString(R.string.txt_radio_euro) : currencyView2.getResources().getString(R.string.txt_radio_dollar);
        } else {
            currencyText2 = null;
            currencyText = null;
        }
        long dateDirty = 0x44L & dirtyFlags;
        long rateDirty = 0x48L & dirtyFlags;
        long amountDirty = 0x50L & dirtyFlags;
        // The amount and total texts are built only when their own bit or 0x40 is set; for example
        // an amount of "12.50" is shown as "$12.50".
        String amountText = amountDirty != 0L ? "$" + amount : null;
        long totalDirty = 0x60L & dirtyFlags;
        String totalText = totalDirty != 0L ? "$" + total : null;
        if ((0x42L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.currencyView, currencyText);
            TextViewBindingAdapter.setText(this.currencyView2, currencyText2);
        }
        // 0x41 is the title bit or full rebind; the title fills both titleView and titleView2, as
        // date and rate below fill their paired views.
        if ((dirtyFlags & 0x41L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.titleView2, title);
        }
        if (dateDirty != 0L) {
            TextViewBindingAdapter.setText(this.dateView, date);
            TextViewBindingAdapter.setText(this.dateView2, date);
        }
        if (amountDirty != 0L) {
            TextViewBindingAdapter.setText(this.amountView, amountText);
        }
        if (rateDirty != 0L) {
            TextViewBindingAdapter.setText(this.rateView, rate);
            TextViewBindingAdapter.setText(this.rateView2, rate);
        }
        if (totalDirty != 0L) {
            TextViewBindingAdapter.setText(this.totalView, totalText);
        }
    }
}
