/*
 * Binds a billing usage period screen to a BillUsagePeriodViewModel. Observable fields for meter
 * data, two loading flags, a date title and sell and buy totals drive a bar chart, an empty view,
 * a frame and three included layouts. Setters and field listeners only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and pushes only the
 * affected values to views, re-registering each observable it reads under a fixed local id from 0
 * to 6. Invalidation, pending checks and the lifecycle owner are forwarded to the three included
 * bindings.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.client.de.activity.billing.usage.smart.period.BillUsagePeriodViewModel;
import com.client.de.widgets.AppEmptyView;
import com.github.mikephil.charting.charts.BarChart;
import com.lq.data.model.BilSmartMeterModel;
import com.lq.data.model.SmartMeterData;

import app.binding.chart.ChartBindingAdapter;
import com.client.de.R;
import com.client.de.BR;

public class FragmentBillUsagePeriodBindingImpl extends FragmentBillUsagePeriodBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots are used. The three included layouts sit inside slot 1, the content
        // layout, and take slots 4, 5 and 6, which the constructor reads as the header, usage
        // footer and tips bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"header_usage_header", "footer_usage_header", "footer_usage_header_tips"},
            new int[] {4, 5, 6},
            new int[] {R.layout.header_usage_header, R.layout.footer_usage_header, R.layout.footer_usage_header_tips});
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x200. The bits
     * are 0x1 meter data, 0x2 loading state, 0x4 usage footer, 0x8 frame flag, 0x10 date title,
     * 0x20 sell total, 0x40 buy total, 0x80 view model, 0x100 expanded and 0x200 full rebind.
     * Higher bits are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout contentLayout;
    @Nullable
    public final HeaderUsageHeaderBinding headerBinding;
    @Nullable
    public final FooterUsageHeaderTipsBinding tipsBinding;
    @NonNull
    public final AppEmptyView pieNodata;

    public FragmentBillUsagePeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the seven views and included bindings under root and passes them on in slot
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentBillUsagePeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches ids 0 to 6 in onFieldChange. Slots 0, 2 and 5 go to
        // the base class as the frame, the chart and the usage footer.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[0]
            , (BarChart) bindings[2]
            , (FooterUsageHeaderBinding) bindings[5]
            );
        // Binding tags on the captured views are cleared once the views are held in fields.
        this.frame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headerBinding = (HeaderUsageHeaderBinding) bindings[4];
        setContainedBinding(this.headerBinding);
        this.tipsBinding = (FooterUsageHeaderTipsBinding) bindings[6];
        setContainedBinding(this.tipsBinding);
        this.pieNodata = (AppEmptyView) bindings[3];
        this.pieNodata.setTag(null);
        this.chart.setTag(null);
        // The usage footer is attached as a contained binding like the other two includes, so its
        // rebinds are driven through this binding.
        setContainedBinding(this.usageView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 alone is enough because every mask tested in executeBindings includes it, so a
        // full pass recomputes all values. The included bindings are invalidated too, so they
        // refresh in the same pass.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        headerBinding.invalidateAll();
        usageView.invalidateAll();
        tipsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding still has dirty bits or any included binding has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (usageView.hasPendingBindings()) {
            return true;
        }
        if (tipsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so whatever they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        usageView.setLifecycleOwner(lifecycleOwner);
        tipsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two ids handled here. The BR.isNullInvoice value is routed to
        // setExpanded and unboxed on the way, so a null Boolean throws a NullPointerException.
        if (BR.viewModel == variableId) {
            setViewModel((BillUsagePeriodViewModel) variable);
        }
        else if (BR.isNullInvoice == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BillUsagePeriodViewModel ViewModel) {
        // The new model takes effect on the next executeBindings. There, bit 0x80 re-reads every
        // observable from it, and updateRegistration replaces the listeners held on the old
        // model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        // Bit 0x100 drives the header visibility and the usage footer's visible flag. Because it
        // is outside the 0x282 mask, executeBindings re-reads the loading state separately when
        // not expanded.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isNullInvoice);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the one given to updateRegistration in executeBindings, except id 2,
        // which belongs to the usage footer binding itself.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeterData((ObservableField<BilSmartMeterModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeUsageView((FooterUsageHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelFrameVisible((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDateTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSellTotal((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelBuyTotal((ObservableField<String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    public final boolean onChangeViewModelMeterData(ObservableField<BilSmartMeterModel> ViewModelMeterData, int fieldId) {
        // Only a whole-value notification (BR._all) marks the bit. Notifications for any other
        // property id return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUsageView(FooterUsageHeaderBinding UsageView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to the field returned by getLoading, which sets the frame visibility. It is
     * distinct from getLoadingState at bit 0x2.
     */
    public final boolean onChangeViewModelFrameVisible(ObservableField<Boolean> ViewModelFrameVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDateTitle(ObservableField<String> ViewModelDateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSellTotal(ObservableField<String> ViewModelSellTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBuyTotal(ObservableField<String> ViewModelBuyTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. Changes that arrive while views are being
        // updated set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillUsagePeriodViewModel viewModel = mViewModel;
        boolean expanded = mExpanded;
        int expandedHeaderVisibility = View.GONE;
        boolean usageActive = true;
        String viewModelBuyTotalGet = null;
        ObservableField<Boolean> viewModelLoading = null;
        BilSmartMeterModel viewModelMeterDataGet;
        Boolean viewModelLoadingGet;
        boolean loading;
        int frameVisibility;
        String viewModelDateTitleGet;
        int chartVisibility;
        int emptyVisibility;
        SmartMeterData smartMeterData;
        String smartMeterNote;
        String viewModelSellTotalGet;
        // 0x2fb covers every bit that requires reading the view model. When none is set, all
        // derived values fall back to null or 0 and only the expanded-related work below runs.
        if ((dirtyFlags & 0x2fbL) != 0) {
            // Meter data feeds three outputs: the header's meter model, the tips text from
            // smart_meter_note and the chart data. A null model, field or inner data yields null
            // for the values further down the chain.
            if ((dirtyFlags & 0x281L) != 0) {
                ObservableField<BilSmartMeterModel> viewModelMeterData;
                if (viewModel != null) {
                    viewModelMeterData = viewModel.getMeterData();
                } else {
                    viewModelMeterData = null;
                }
                // Registering under id 0 makes the next change to this field arrive at
                // onChangeViewModelMeterData. A null field unregisters the id instead.
                updateRegistration(0, viewModelMeterData);
                if (viewModelMeterData != null) {
                    viewModelMeterDataGet = viewModelMeterData.get();
                } else {
                    viewModelMeterDataGet = null;
                }
                if (viewModelMeterDataGet != null) {
                    smartMeterData = viewModelMeterDataGet.getSmart_meter_data();
                } else {
                    smartMeterData = null;
                }
                smartMeterNote = smartMeterData != null ? smartMeterData.getSmart_meter_note() : null;
            } else {
                viewModelMeterDataGet = null;
                smartMeterData = null;
                smartMeterNote = null;
            }
            long loadingDirty = dirtyFlags & 0x282L;
            if (loadingDirty != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoadingState();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing field counts as not
                // loading.
                loading = ViewDataBinding.safeUnbox(viewModelLoadingGet);
                if (loadingDirty != 0) {
                    if (loading) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // While loading, the chart turns INVISIBLE, which keeps its space, and the empty
                // view shows. Otherwise the chart is VISIBLE and the empty view GONE.
                chartVisibility = loading ? View.INVISIBLE : View.VISIBLE;
                emptyVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                viewModelLoading = null;
                viewModelLoadingGet = null;
                chartVisibility = 0;
                loading = false;
                emptyVisibility = 0;
            }
            long frameDirty = dirtyFlags & 0x288L;
            if (frameDirty != 0) {
                ObservableField<Boolean> viewModelFrameVisible;
                if (viewModel != null) {
                    viewModelFrameVisible = viewModel.getLoading();
                } else {
                    viewModelFrameVisible = null;
                }
                updateRegistration(3, viewModelFrameVisible);
                // The frame shows only when the getLoading field holds true. A null field or value
                // gives GONE.
                boolean frameVisible = ViewDataBinding.safeUnbox(viewModelFrameVisible != null ? viewModelFrameVisible.get() : null);
                if (frameDirty != 0) {
                    dirtyFlags |= frameVisible ? 0x2000L : 0x1000L;
                }
                frameVisibility = frameVisible ? View.VISIBLE : View.GONE;
            } else {
                frameVisibility = 0;
            }
            // The date title becomes the usage footer's value text, the sell total its title text
            // and the buy total its detail text.
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableField<String> viewModelDateTitle;
                if (viewModel != null) {
                    viewModelDateTitle = viewModel.getDateTitle();
                } else {
                    viewModelDateTitle = null;
                }
                updateRegistration(4, viewModelDateTitle);
                if (viewModelDateTitle != null) {
                    viewModelDateTitleGet = viewModelDateTitle.get();
                } else {
                    viewModelDateTitleGet = null;
                }
            } else {
                viewModelDateTitleGet = null;
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                ObservableField<String> viewModelSellTotal;
                if (viewModel != null) {
                    viewModelSellTotal = viewModel.getSellTotal();
                } else {
                    viewModelSellTotal = null;
                }
                updateRegistration(5, viewModelSellTotal);
                if (viewModelSellTotal != null) {
                    viewModelSellTotalGet = viewModelSellTotal.get();
                } else {
                    viewModelSellTotalGet = null;
                }
            } else {
                viewModelSellTotalGet = null;
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                ObservableField<String> viewModelBuyTotal;
                if (viewModel != null) {
                    viewModelBuyTotal = viewModel.getBuyTotal();
                } else {
                    viewModelBuyTotal = null;
                }
                updateRegistration(6, viewModelBuyTotal);
                if (viewModelBuyTotal != null) {
                    viewModelBuyTotalGet = viewModelBuyTotal.get();
                }
            }
        } else {
            viewModelMeterDataGet = null;
            smartMeterNote = null;
            smartMeterData = null;
            viewModelBuyTotalGet = null;
            viewModelDateTitleGet = null;
            viewModelSellTotalGet = null;
            viewModelLoadingGet = null;
            frameVisibility = 0;
            chartVisibility = 0;
            loading = false;
            emptyVisibility = 0;
        }
        // 0x382 combines the full rebind, view model, expanded and loading state bits, because
        // both the header visibility and the usage footer's visible flag depend on them.
        long expandedDirty = dirtyFlags & 0x382L;
        int headerVisibility;
        if (expandedDirty != 0) {
            if (expandedDirty != 0) {
                if (expanded) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                dirtyFlags |= expanded ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x300L) != 0) {
                // The header shows only when not expanded: expanded false gives VISIBLE and true
                // gives GONE.
                headerVisibility = !expanded ? View.VISIBLE : expandedHeaderVisibility;
            } else {
                headerVisibility = 0;
            }
        } else {
            headerVisibility = 0;
        }
        // when not expanded the usage view also depends on the loading state
        if ((dirtyFlags & 0x4000L) != 0) {
            // When only expanded changed, the loading block above was skipped and loading is still
            // false. It is therefore read again here and re-registered under id 1. With no view
            // model it falls back to the earlier field and value, both null in that case.
            ObservableField<Boolean> loadingField = viewModel != null ? viewModel.getLoadingState() : viewModelLoading;
            updateRegistration(1, loadingField);
            loading = ViewDataBinding.safeUnbox(loadingField != null ? loadingField.get() : viewModelLoadingGet);
            if ((dirtyFlags & 0x282L) != 0) {
                if (loading) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // usageActive starts true, so an expanded screen keeps the usage footer visible. When not
        // expanded it follows loading: for example, expanded false with loading false gives false.
        long usageActiveDirty = dirtyFlags & 0x382L;
        if (usageActiveDirty != 0) {
            if (!expanded) {
                usageActive = loading;
            }
        } else {
            usageActive = false;
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.frame.setVisibility(frameVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.headerBinding.getRoot().setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Only a full rebind resets the header's own expanded flag to false. Later expanded
            // changes touch only the header's root visibility.
            this.headerBinding.setExpanded(false);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.headerBinding.setMeterModel(viewModelMeterDataGet);
            this.tipsBinding.setTipsText(smartMeterNote);
            // smartMeterData is null here whenever the view model, its meter field, the model or
            // its smart meter data is missing.
            ChartBindingAdapter.setChartData(this.chart, smartMeterData);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.pieNodata.setVisibility(emptyVisibility);
            this.chart.setVisibility(chartVisibility);
        }
        if (usageActiveDirty != 0) {
            this.usageView.setVisible(usageActive);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            this.usageView.setDetailText(viewModelBuyTotalGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.usageView.setValueText(viewModelDateTitleGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            this.usageView.setTitleText(viewModelSellTotalGet);
        }
        // Included bindings run after their inputs are set above, so they bind the new values
        // within this same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(usageView);
        executeBindingsOn(tipsBinding);
    }
}
