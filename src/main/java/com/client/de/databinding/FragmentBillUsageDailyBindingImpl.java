/*
 * Binds the daily usage fragment layout to a BillUsageDailyViewModel whose observable fields drive
 * a bar chart, a loading frame, an empty view and three included header and footer layouts.
 * setViewModel and invalidateAll set bits in mDirtyFlags, while changes to a registered
 * ObservableField arrive through onFieldChange, which maps the local field id to its own bit.
 * executeBindings snapshots and clears the bits, re-reads each changed field from the view model
 * and re-registers listeners on the field objects it gets back. It then applies visibilities,
 * chart data and footer texts before flushing the included bindings. Every read block's mask
 * includes 0x100 and 0x200, so a new view model or a full invalidation refreshes every value.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.billing.usage.smart.daily.BillUsageDailyViewModel;
import com.lq.data.model.BilSmartMeterModel;
import com.lq.data.model.SmartMeterData;

import app.binding.chart.ChartBindingAdapter;
import com.client.de.BR;

public class FragmentBillUsageDailyBindingImpl extends FragmentBillUsageDailyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root frame, 1 the LinearLayout holding the includes, 2 the chart,
        // 3 the empty view, and 4 to 6 the three included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"header_usage_header", "footer_usage_header", "footer_usage_header_tips"},
            new int[] {4, 5, 6},
            new int[] {com.client.de.R.layout.header_usage_header,
                com.client.de.R.layout.footer_usage_header,
                com.client.de.R.layout.footer_usage_header_tips});
        // No view is found by id alone; every slot is reached through a tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.client.de.databinding.HeaderUsageHeaderBinding mboundView4;
    @Nullable
    public final com.client.de.databinding.FooterUsageHeaderTipsBinding mboundView6;
    @NonNull
    public final com.client.de.widgets.AppEmptyView mboundView7;

    public FragmentBillUsageDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentBillUsageDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, ids 0 to 7, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 8
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.client.de.databinding.FooterUsageHeaderBinding) bindings[5]
            );
        this.chart.setTag(null);
        this.frame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.client.de.databinding.HeaderUsageHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView6 = (com.client.de.databinding.FooterUsageHeaderTipsBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.client.de.widgets.AppEmptyView) bindings[3];
        this.mboundView7.setTag(null);
        // footerUsage is held in the superclass field, so it is registered as contained here next
        // to the two includes kept in this class.
        setContainedBinding(this.footerUsage);
        setRootTag(root);
        // Schedules the first full bind, which reads every field and registers the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone passes the outer 0x3fb test and every inner mask, so the next pass
                // re-reads every field and also runs the header's setExpanded(true), which depends
                // only on this bit.
                mDirtyFlags = 0x200L;
        }
        // All three included bindings are invalidated together with this one.
        mboundView4.invalidateAll();
        footerUsage.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (footerUsage.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.client.de.activity.billing.usage.smart.daily.BillUsageDailyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.client.de.activity.billing.usage.smart.daily.BillUsageDailyViewModel ViewModel) {
        // Bit 0x100 is in every read mask, so the next pass re-reads all fields from the new model
        // and moves the listener registrations onto its field objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration for the observable that
        // changed. In executeBindings, id 0 is registered with viewModel.isEmpty() and id 3 with
        // getLoading(), so bit 0x1 refreshes the empty-driven views and bit 0x8 refreshes the
        // loading frame.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBillData((androidx.databinding.ObservableField<com.lq.data.model.BilSmartMeterModel>) object, fieldId);
            case 2 :
                return onChangeFooterUsage((com.client.de.databinding.FooterUsageHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPeriodLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalSell((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalBuy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPeriodType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField reports when set is called)
        // marks the bit; returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested both by the chart read block (0x382) and by the header and tips update
     * (0x302).
     */
    public final boolean onChangeViewModelBillData(androidx.databinding.ObservableField<com.lq.data.model.BilSmartMeterModel> ViewModelBillData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooterUsage(com.client.de.databinding.FooterUsageHeaderBinding FooterUsage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPeriodLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelPeriodLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTotalSell(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalSell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTotalBuy(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalBuy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPeriodType(androidx.databinding.ObservableField<java.lang.String> ViewModelPeriodType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to all three included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        footerUsage.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit set later by onFieldChange or
        // setViewModel for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillUsageDailyViewModel viewModel = mViewModel;
        boolean viewModelEmpty = false;
        String viewModelPeriodTypeGet = null;
        String viewModelTotalBuyGet = null;
        String viewModelPeriodLabelGet = null;
        SmartMeterData viewModelBillDataGetSmartMeterData = null;
        String viewModelTotalSellGet = null;
        int mboundView7Visibility = 0;
        String smartMeterDataGetSmartMeterNote = null;
        BilSmartMeterModel viewModelBillDataGet = null;
        int chartVisibility = 0;
        int frameVisibility = 0;

        // 0x3fb covers every bit except 0x4, so when 0x4 is the only bit set, none of the reads
        // below run.
        if ((dirtyFlags & 0x3fbL) != 0) {
            // Bit 0x1, 0x100 or 0x200 triggers the read of viewModel.isEmpty(); with a null view
            // model the field stays null and the flag falls back to false.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<Boolean> viewModelEmptyField = null;
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmptyField = viewModel.isEmpty();
                }
                // Registering under id 0 happens even when the field is null, which drops any
                // listener left on a previous model's field; later set calls on the new field come
                // back through onFieldChange(0).
                updateRegistration(0, viewModelEmptyField);
                // safeUnbox turns a null Boolean into false.
                viewModelEmpty = ViewDataBinding.safeUnbox(viewModelEmptyField != null ? viewModelEmptyField.get() : null);
                if(viewModelEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }

                    // read viewModel.empty ? 4 : 0
                    chartVisibility = ((viewModelEmpty) ? (4) : (0));
                    // read viewModel.empty ? 0 : 8
                    mboundView7Visibility = ((viewModelEmpty) ? (0) : (8));
            }
            // Bill data and period type are read together because the chart binding needs both, so
            // a change to either bit 0x2 or bit 0x80 re-reads both.
            if ((dirtyFlags & 0x382L) != 0) {
                ObservableField<BilSmartMeterModel> viewModelBillData = null;
                ObservableField<String> viewModelPeriodType = null;
                if (viewModel != null) {
                    // read viewModel.billData
                    viewModelBillData = viewModel.getBillData();
                    // read viewModel.periodType
                    viewModelPeriodType = viewModel.getPeriodType();
                }
                updateRegistration(1, viewModelBillData);
                updateRegistration(7, viewModelPeriodType);
                if (viewModelBillData != null) {
                    viewModelBillDataGet = viewModelBillData.get();
                }
                if (viewModelPeriodType != null) {
                    viewModelPeriodTypeGet = viewModelPeriodType.get();
                }
                if (viewModelBillDataGet != null) {
                    // read viewModel.billData.smart_meter_data
                    viewModelBillDataGetSmartMeterData = viewModelBillDataGet.getSmart_meter_data();
                }

                // The note is read only when bit 0x2, 0x100 or 0x200 is set, because only the tips
                // text uses it; a change to period type alone leaves it null, and the tips text is
                // not pushed in that pass.
                if ((dirtyFlags & 0x302L) != 0 && viewModelBillDataGetSmartMeterData != null) {
                    // read viewModel.billData.smart_meter_data.smart_meter_note
                    smartMeterDataGetSmartMeterNote = viewModelBillDataGetSmartMeterData.getSmart_meter_note();
                }
            }
            // Id 3 is registered with getLoading(); the frame shows (0) while that value is true
            // and is removed (8) otherwise.
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(3, viewModelLoading);
                boolean viewModelLoadingJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if(viewModelLoadingJavaLangBooleanFalse) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                    // read viewModel.loading ? 0 : 8
                    frameVisibility = ((viewModelLoadingJavaLangBooleanFalse) ? (0) : (8));
            }
            // Period label, total sell and total buy each have their own bit and registration id
            // (4, 5 and 6), so a change to one string re-reads only that field.
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelPeriodLabel = null;
                if (viewModel != null) {
                    // read viewModel.periodLabel
                    viewModelPeriodLabel = viewModel.getPeriodLabel();
                }
                updateRegistration(4, viewModelPeriodLabel);
                if (viewModelPeriodLabel != null) {
                    viewModelPeriodLabelGet = viewModelPeriodLabel.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> viewModelTotalSell = null;
                if (viewModel != null) {
                    // read viewModel.totalSell
                    viewModelTotalSell = viewModel.getTotalSell();
                }
                updateRegistration(5, viewModelTotalSell);
                if (viewModelTotalSell != null) {
                    viewModelTotalSellGet = viewModelTotalSell.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelTotalBuy = null;
                if (viewModel != null) {
                    // read viewModel.totalBuy
                    viewModelTotalBuy = viewModel.getTotalBuy();
                }
                updateRegistration(6, viewModelTotalBuy);
                if (viewModelTotalBuy != null) {
                    viewModelTotalBuyGet = viewModelTotalBuy.get();
                }
            }
        }
        // footerUsage.setVisible receives the raw empty flag, in the same step that sets the chart
        // and empty-view visibility.
        if ((dirtyFlags & 0x301L) != 0) {
            this.chart.setVisibility(chartVisibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.footerUsage.setVisible(viewModelEmpty);
        }
        if ((dirtyFlags & 0x382L) != 0) {
            // ChartBindingAdapter.bindChart receives the smart meter data and the period type;
            // either can be null when the view model, its fields or the bill data are missing.
            ChartBindingAdapter.bindChart(this.chart, viewModelBillDataGetSmartMeterData, viewModelPeriodTypeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.frame.setVisibility(frameVisibility);
        }
        // The header is forced expanded only on a full rebind (at construction or after
        // invalidateAll), not when only the view model changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView4.setExpanded(true);
        }
        // The header gets the whole bill model, while the tips layout gets only its smart meter
        // note.
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView4.setMeterModel(viewModelBillDataGet);
            this.mboundView6.setTipsText(smartMeterDataGetSmartMeterNote);
        }
        // The footer texts are mapped as written: totalBuy goes to the detail text, periodLabel to
        // the value text and totalSell to the title text.
        if ((dirtyFlags & 0x340L) != 0) {
            this.footerUsage.setDetailText(viewModelTotalBuyGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.footerUsage.setValueText(viewModelPeriodLabelGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.footerUsage.setTitleText(viewModelTotalSellGet);
        }
        // The included bindings flush last so they render the values set on them in this pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(footerUsage);
        executeBindingsOn(mboundView6);
    }
    // dirty flags: one bit per observed field (0x1 to 0x80), 0x100 view model, 0x200 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
