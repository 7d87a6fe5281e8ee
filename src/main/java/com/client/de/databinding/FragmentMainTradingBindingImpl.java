/*
 * Binds MainTradingViewModel state to the trading screen: charts, price panel, battery include,
 * flag radio button, refresh layout and several texts. Each of the 14 ObservableFields read from
 * the view model is registered under a local id. A change reported through onFieldChange sets that
 * id's bit in mDirtyFlags, setViewModel sets 0x4000 and invalidateAll sets 0x8000. executeBindings
 * snapshots and clears those bits, re-reads only the fields they select, and pushes the derived
 * visibilities and texts to the views. The radio button's checked state flows both ways: showFlag
 * sets it and checkedChangeListener writes it back, while the included battery binding follows
 * this one for invalidation, lifecycle and execution.
 */
package com.client.de.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.client.de.R;
import com.client.de.activity.trading.MainTradingViewModel;
import com.client.de.model.BatteryModel;
import com.client.de.widgets.AppButton;
import com.client.de.widgets.AppContainerLayout;
import com.client.de.widgets.AppEmptyView;
import com.client.de.widgets.TextClock;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lq.data.model.ChartDayData;
import com.lq.data.model.ChartWeekData;
import com.lq.data.model.FivePrice;
import com.lq.data.model.TradingModel;
import com.lq.data.model.TradingPricePerFiveMin;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.status.StatusBindingAdapters;

import trading.TradingObservables;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import app.binding.chart.ChartBindingAdapter;
import com.client.de.BR;

/**
 * Views that have no field passed to the base class get their own mboundView fields here. The
 * named views such as candleStickChart come from the base class through the super call.
 */
public class FragmentMainTradingBindingImpl extends FragmentMainTradingBinding {

    /**
     * Layout-wide tables that mapBindings uses to fill the binding array: one for included layouts
     * and one for id-only views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 26–32, so these views are located by their id rather than by
     * a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 33 is the total number of binding slots, 0–32, and both constructors depend on it.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The LinearLayout at slot 2 (mboundView2) hosts include_battery_layout, and that
        // include's binding object is stored at slot 25, which becomes mboundView25.
        sIncludes.setIncludes(2,
            new String[] {"include_battery_layout"},
            new int[] {25},
            new int[] {R.layout.include_battery_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textClock, 26);
        sViewsWithIds.put(R.id.imageViewYN, 27);
        sViewsWithIds.put(R.id.strategyRadio, 28);
        sViewsWithIds.put(R.id.imageViewRefresh, 29);
        sViewsWithIds.put(R.id.radio_group, 30);
        sViewsWithIds.put(R.id.radioButton, 31);
        sViewsWithIds.put(R.id.image_alert, 32);
    }
    // listeners
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the radio button state back into viewModel.observables.showFlag
            boolean radioButtonSecondIsChecked = radioButtonSecond.isChecked();
            // Each link of viewModel.observables.showFlag is null-checked. When any link is
            // missing, the new checked state is not stored anywhere.
            MainTradingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                TradingObservables viewModelObservables = viewModel.getObservables();
                if (viewModelObservables != null) {
                    ObservableField<Boolean> viewModelObservablesShowFlag = viewModelObservables.getShowFlag();
                    if (viewModelObservablesShowFlag != null) {
                        // Setting the field reports a change for local id 4. That marks bit 0x10
                        // and triggers a rebind, where setChecked finds the button already
                        // matching.
                        viewModelObservablesShowFlag.set(radioButtonSecondIsChecked);
                    }
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1–0x2000 are local field ids 0–13, 0x4000 is the viewModel variable
     * and 0x8000 requests a full rebind. The value starts at -1 (all bits set), but the
     * constructor's invalidateAll replaces it with 0x8000. Every read and write is made under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppContainerLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final LinearLayout mboundView13;
    @NonNull
    public final LinearLayout mboundView15;
    @NonNull
    public final FrameLayout mboundView19;
    @NonNull
    public final LinearLayout mboundView2;
    /**
     * Binding of the included battery layout at slot 25. Its invalidation, pending state,
     * lifecycle owner and execution all follow this binding's.
     */
    @Nullable
    public final IncludeBatteryLayoutBinding mboundView25;
    @NonNull
    public final AppEmptyView mboundView21;
    @NonNull
    public final FrameLayout mboundView22;
    @NonNull
    public final AppEmptyView mboundView24;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView9;

    /**
     * Entry used at inflation: mapBindings walks the root into a 33-element array using sIncludes
     * and sViewsWithIds, then hands the array to the constructor below.
     */
    public FragmentMainTradingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentMainTradingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable registrations this binding tracks, matching local ids
        // 0–13 in onFieldChange. The casts hand slots to the base class's named views, so each
        // slot index must match the layout.
        super(bindingComponent, root, 14
            , (CandleStickChart) bindings[23]
            , (ImageView) bindings[32]
            , (TextView) bindings[29]
            , (ImageView) bindings[16]
            , (ImageView) bindings[18]
            , (ImageView) bindings[27]
            , (LineChart) bindings[20]
            , (RadioButton) bindings[31]
            , (RadioGroup) bindings[30]
            , (RadioButton) bindings[14]
            , (SmartRefreshLayout) bindings[1]
            , (TextClock) bindings[26]
            , (TextView) bindings[17]
            , (AppButton) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[28]
            );
        // Once the views are mapped, the binding tags on bound views are no longer needed, so each
        // bound view's tag is cleared.
        this.candleStickChart.setTag(null);
        this.imageRight.setTag(null);
        this.imageCenter.setTag(null);
        this.lineChart.setTag(null);
        this.mboundView0 = (AppContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The include is a binding rather than a view, so no tag is cleared. setContainedBinding
        // links it as a child of this binding.
        this.mboundView25 = (IncludeBatteryLayoutBinding) bindings[25];
        setContainedBinding(this.mboundView25);
        this.mboundView21 = (AppEmptyView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (FrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (AppEmptyView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.radioButtonSecond.setTag(null);
        this.refreshLayout.setTag(null);
        this.textViewMiddle.setTag(null);
        this.actionButton.setTag(null);
        this.textViewBottom.setTag(null);
        this.textViewA.setTag(null);
        // The binding is stored on the root, and then invalidateAll schedules the first full bind.
        // Both steps come after every field is assigned, because binding reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed. 0x8000 alone passes every mask in
        // executeBindings (for example 0x8000 & 0xc001 = 0x8000), so no per-field bits are needed.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The included binding is invalidated as well, and requestRebind then schedules
        // executeBindings.
        mboundView25.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when any own bit is set or when the included binding still has work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves state unchanged and returns false. A
        // value of a different type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainTradingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainTradingViewModel viewModel) {
        // Bit 0x4000 is part of every field mask in executeBindings, so all fields are re-read
        // from the new model. Registrations then move to its observables, or are dropped when the
        // model is null.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Observers of this binding are told about the variable change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding receives the same owner, so it observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and each case
        // casts to that field's type. A true return tells the framework a rebind is needed, while
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservablesShowPanel((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservablesPricePerFiveMin((ObservableField<TradingPricePerFiveMin>) object, fieldId);
            case 2 :
                return onChangeViewModelObservablesShowHeader((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservablesPowerLabel((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelObservablesShowFlag((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelObservablesSubtitleText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelObservablesShowGrid((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelObservablesShowChart((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelObservablesShowActive((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelRefreshVisible((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelObservablesTradingModel((ObservableField<TradingModel>) object, fieldId);
            case 11 :
                return onChangeViewModelObservablesTitleText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelObservablesBatteryModel((ObservableField<BatteryModel>) object, fieldId);
            case 13 :
                return onChangeViewModelObservablesShowAlert((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelObservablesShowPanel(ObservableField<Boolean> ViewModelObservablesShowPanel, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set reports) marks the field;
        // other property ids return false. Every handler below follows this pattern, with id n
        // mapped to bit 1 << n, for example id 4 (showFlag) to 0x10 and id 12 (batteryModel) to
        // 0x1000.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservablesPricePerFiveMin(ObservableField<TradingPricePerFiveMin> ViewModelObservablesPricePerFiveMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservablesShowHeader(ObservableField<Boolean> ViewModelObservablesShowHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservablesPowerLabel(ObservableField<String> ViewModelObservablesPowerLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservablesShowFlag(ObservableField<Boolean> ViewModelObservablesShowFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservablesSubtitleText(ObservableField<String> ViewModelObservablesSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservablesShowGrid(ObservableField<Boolean> ViewModelObservablesShowGrid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservablesShowChart(ObservableField<Boolean> ViewModelObservablesShowChart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservablesShowActive(ObservableField<Boolean> ViewModelObservablesShowActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshVisible(ObservableField<Boolean> ViewModelRefreshVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // refreshVisible belongs to the view model itself rather than to its
                    // observables. Its bit, 0x200, is the one left out of the 0xfdff test in
                    // executeBindings.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservablesTradingModel(ObservableField<TradingModel> ViewModelObservablesTradingModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservablesTitleText(ObservableField<String> ViewModelObservablesTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservablesBatteryModel(ObservableField<BatteryModel> ViewModelObservablesBatteryModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservablesShowAlert(ObservableField<Boolean> ViewModelObservablesShowAlert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // runs then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to 0 (View.VISIBLE), null or false and are filled only for fields whose
        // bits are pending. The update section below uses the same masks, so a default is never
        // pushed to a view whose field was not read.
        MainTradingViewModel viewModel = mViewModel;
        int showPanelVisibility = 0;
        SpannableString showPeriodsText = null;
        String fiveMinTime = null;
        int showHeaderVisibility = 0;
        int candleStickChartVisibility = 0;
        int gridEmptyViewVisibility = 0;
        int batteryLayoutVisibility = 0;
        int batteryActiveVisibility = 0;
        int workingNowVisibility = 0;
        boolean showAlert = false;
        int refreshVisibility = 0;
        int tradingModelVisibility = 0;
        ChartDayData chartDayData = null;
        String titleText = null;
        String subtitleText = null;
        boolean showFlag = false;
        BindingCommand<Boolean> resetCommand = null;
        int showActiveVisibility = 0;
        int flagOffVisibility = 0;
        int priceLayoutVisibility = 0;
        int chartEmptyViewVisibility = 0;
        int flagOnVisibility = 0;
        ChartWeekData chartWeekData = null;
        String powerLabel = null;
        int lineChartVisibility = 0;
        String fiveMinPrice = null;
        BatteryModel batteryModel = null;

        // 0xfdff is every low bit except 0x200. When only refreshVisible changed (dirtyFlags
        // 0x200), 0x200 & 0xfdff = 0, so the observables object is not fetched at all.
        if ((dirtyFlags & 0xffffL) != 0) {
            if ((dirtyFlags & 0xfdffL) != 0) {
                TradingObservables viewModelObservables = null;
                if (viewModel != null) {
                    // read viewModel.observables
                    viewModelObservables = viewModel.getObservables();
                }

                // Mask 0xc001 is full rebind (0x8000) | new view model (0x4000) | showPanel (0x1).
                // Each block below has the same shape, with its own field bit in place of 0x1.
                if ((dirtyFlags & 0xc001L) != 0) {
                    // read viewModel.observables.showPanel
                    ObservableField<Boolean> viewModelObservablesShowPanel = null;
                    if (viewModelObservables != null) {
                        viewModelObservablesShowPanel = viewModelObservables.getShowPanel();
                    }
                    // Registering under id 0 replaces the field previously observed under that id,
                    // so after a view-model swap only the new field reports changes. Passing null
                    // unregisters the id.
                    updateRegistration(0, viewModelObservablesShowPanel);
                    // safeUnbox turns a missing field or a null value into false. In that case
                    // imageRight becomes INVISIBLE and keeps its space in the layout.
                    boolean showPanel = ViewDataBinding.safeUnbox(viewModelObservablesShowPanel != null ? viewModelObservablesShowPanel.get() : null);
                    dirtyFlags |= showPanel ? 0x800000L : 0x400000L;
                    showPanelVisibility = showPanel ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0xc002L) != 0) {
                    // read viewModel.observables.pricePerFiveMin
                    ObservableField<TradingPricePerFiveMin> viewModelObservablesPricePerFiveMin = null;
                    if (viewModelObservables != null) {
                        viewModelObservablesPricePerFiveMin = viewModelObservables.getPricePerFiveMin();
                    }
                    updateRegistration(1, viewModelObservablesPricePerFiveMin);
                    TradingPricePerFiveMin pricePerFiveMin = null;
                    if (viewModelObservablesPricePerFiveMin != null) {
                        pricePerFiveMin = viewModelObservablesPricePerFiveMin.get();
                    }
                    // When pricePerFiveMin is null, showWorkingNow stays false and every text
                    // stays null. The price layout and the working-now text both go GONE, and the
                    // price and time texts are cleared.
                    boolean showWorkingNow = false;
                    FivePrice fivePrice = null;
                    if (pricePerFiveMin != null) {
                        showWorkingNow = pricePerFiveMin.isShowWorkingNow();
                        fivePrice = pricePerFiveMin.getFive_price();
                        showPeriodsText = pricePerFiveMin.getShowPeriodsText();
                    }
                    dirtyFlags |= showWorkingNow ? 0x2000000L : 0x1000000L;
                    boolean priceMissing = pricePerFiveMin == null;
                    dirtyFlags |= priceMissing ? 0x2000000000L : 0x1000000000L;
                    workingNowVisibility = showWorkingNow ? View.VISIBLE : View.GONE;
                    priceLayoutVisibility = priceMissing ? View.GONE : View.VISIBLE;
                    // Price and time are read only when five_price is present. Otherwise both
                    // texts are set to null even while the price layout stays visible.
                    if (fivePrice != null) {
                        fiveMinPrice = fivePrice.getPrice();
                        fiveMinTime = fivePrice.getTime();
                    }
                }
                if ((dirtyFlags & 0xc004L) != 0) {
                    // read viewModel.observables.showHeader
                    ObservableField<Boolean> viewModelObservablesShowHeader = null;
                    if (viewModelObservables != null) {
                        viewModelObservablesShowHeader = viewModelObservables.getShowHeader();
                    }
                    updateRegistration(2, viewModelObservablesShowHeader);
                    boolean showHeader = ViewDataBinding.safeUnbox(viewModelObservablesShowHeader != null ? viewModelObservablesShowHeader.get() : null);
                    dirtyFlags |= showHeader ? 0x20000L : 0x10000L;
                    showHeaderVisibility = showHeader ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0xc008L) != 0) {
                    // read viewModel.observables.powerLabel
                    ObservableField<String> viewModelObservablesPowerLabel = null;
                    if (viewModelObservables != null) {
                        viewModelObservablesPowerLabel = viewModelObservables.getPowerLabel();
                    }
                    updateRegistration(3, viewModelObservablesPowerLabel);
                    // The concatenation runs even when the field or its value is null, which
                    // produces the text "null:  ". A value of "Power" becomes "Power:  ".
                    powerLabel = (viewModelObservablesPowerLabel != null ? viewModelObservablesPowerLabel.get() : null) + ":  ";
                }
                if ((dirtyFlags & 0xc010L) != 0) {
                    // read viewModel.observables.showFlag
                    ObservableField<Boolean> viewModelObservablesShowFlag = null;
                    if (viewModelObservables != null) {
                        viewModelObservablesShowFlag = viewModelObservables.getShowFlag();
                    }
                    updateRegistration(4, viewModelObservablesShowFlag);
                    // showFlag true shows mboundView22 and removes mboundView19 (GONE); false,
                    // including a missing field, does the reverse. The same value also sets
                    // radioButtonSecond below.
                    showFlag = ViewDataBinding.safeUnbox(viewModelObservablesShowFlag != null ? viewModelObservablesShowFlag.get() : null);
                    if (showFlag) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000000L;
                    }
                    flagOnVisibility = showFlag ? View.GONE : View.VISIBLE;
                    flagOffVisibility = showFlag ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xc020L) != 0) {
                    // read viewModel.observables.subtitleText
                    ObservableField<String> viewModelObservablesSubtitleText = null;
                    if (viewModelObservables != null) {
                        viewModelObservablesSubtitleText = viewModelObservables.getSubtitleText();
                    }
                    updateRegistration(5, viewModelObservablesSubtitleText);
                    if (viewModelObservablesSubtitleText != null) {
                        subtitleText = viewModelObservablesSubtitleText.get();
                    }
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                    // read viewModel.observables.showGrid
                    ObservableField<Boolean> viewModelObservablesShowGrid = null;
                    if (viewModelObservables != null) {
                        viewModelObservablesShowGrid = viewModelObservables.getShowGrid();
                    }
                    updateRegistration(6, viewModelObservablesShowGrid);
                    // showGrid true swaps the candlestick chart for its empty view: the chart goes
                    // INVISIBLE but stays laid out, and mboundView24 becomes VISIBLE. False shows
                    // the chart and removes the empty view (GONE).
                    boolean showGrid = ViewDataBinding.safeUnbox(viewModelObservablesShowGrid != null ? viewModelObservablesShowGrid.get() : null);
                    if (showGrid) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000000L;
                    }
                    candleStickChartVisibility = showGrid ? View.INVISIBLE : View.VISIBLE;
                    gridEmptyViewVisibility = showGrid ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                    // read viewModel.observables.showChart
                    ObservableField<Boolean> viewModelObservablesShowChart = null;
                    if (viewModelObservables != null) {
                        viewModelObservablesShowChart = viewModelObservables.getShowChart();
                    }
                    updateRegistration(7, viewModelObservablesShowChart);
                    // The line chart and mboundView21 make the same swap, driven by showChart.
                    boolean showChart = ViewDataBinding.safeUnbox(viewModelObservablesShowChart != null ? viewModelObservablesShowChart.get() : null);
                    if (showChart) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000000L;
                    }
                    lineChartVisibility = showChart ? View.INVISIBLE : View.VISIBLE;
                    chartEmptyViewVisibility = showChart ? View.VISIBLE : View.GONE;
                }
                // resetCommand is a plain getter, not an observable. It is re-read only on a full
                // rebind or a new view model (mask 0xc000), never when a single field changes.
                if ((dirtyFlags & 0xc000L) != 0 && viewModelObservables != null) {
                    // read viewModel.observables.resetCommand
                    resetCommand = viewModelObservables.getResetCommand();
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                    // read viewModel.observables.showActive
                    ObservableField<Boolean> viewModelObservablesShowActive = null;
                    if (viewModelObservables != null) {
                        viewModelObservablesShowActive = viewModelObservables.getShowActive();
                    }
                    updateRegistration(8, viewModelObservablesShowActive);
                    // The sense is inverted: showActive true removes mboundView10 (GONE), while
                    // false or a missing value shows it.
                    boolean showActive = ViewDataBinding.safeUnbox(viewModelObservablesShowActive != null ? viewModelObservablesShowActive.get() : null);
                    dirtyFlags |= showActive ? 0x20000000000L : 0x10000000000L;
                    showActiveVisibility = showActive ? View.GONE : View.VISIBLE;
                }
                // Registered under id 10. Without a selected trade, both chart data values reach
                // the chart adapters as null, and mboundView13 and mboundView15 go GONE.
                if ((dirtyFlags & 0xc400L) != 0) {
                    // read viewModel.observables.selectedTrade
                    ObservableField<TradingModel> viewModelObservablesTradingModel = null;
                    if (viewModelObservables != null) {
                        viewModelObservablesTradingModel = viewModelObservables.getSelectedTrade();
                    }
                    updateRegistration(10, viewModelObservablesTradingModel);
                    TradingModel tradingModel = null;
                    if (viewModelObservablesTradingModel != null) {
                        tradingModel = viewModelObservablesTradingModel.get();
                    }
                    if (tradingModel != null) {
                        chartDayData = tradingModel.getChart_day_data();
                        chartWeekData = tradingModel.getChart_week_data();
                    }
                    boolean tradingModelMissing = tradingModel == null;
                    dirtyFlags |= tradingModelMissing ? 0x80000000000L : 0x40000000000L;
                    tradingModelVisibility = tradingModelMissing ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0xc800L) != 0) {
                    // read viewModel.observables.titleText
                    ObservableField<String> viewModelObservablesTitleText = null;
                    if (viewModelObservables != null) {
                        viewModelObservablesTitleText = viewModelObservables.getTitleText();
                    }
                    updateRegistration(11, viewModelObservablesTitleText);
                    if (viewModelObservablesTitleText != null) {
                        titleText = viewModelObservablesTitleText.get();
                    }
                }
                // Mask 0xd000 covers bit 0x1000 (batteryModel). A missing model hides the include
                // (INVISIBLE), and its null active value unboxes to false, so mboundView11 is
                // VISIBLE. A model with active true gives the include VISIBLE and mboundView11
                // GONE.
                if ((dirtyFlags & 0xd000L) != 0) {
                    // read viewModel.observables.batteryModel
                    ObservableField<BatteryModel> viewModelObservablesBatteryModel = null;
                    if (viewModelObservables != null) {
                        viewModelObservablesBatteryModel = viewModelObservables.getBatteryModel();
                    }
                    updateRegistration(12, viewModelObservablesBatteryModel);
                    if (viewModelObservablesBatteryModel != null) {
                        batteryModel = viewModelObservablesBatteryModel.get();
                    }
                    boolean batteryModelMissing = batteryModel == null;
                    dirtyFlags |= batteryModelMissing ? 0x800000000L : 0x400000000L;
                    Boolean batteryActive = batteryModel != null ? batteryModel.getActive() : null;
                    batteryLayoutVisibility = batteryModelMissing ? View.INVISIBLE : View.VISIBLE;
                    boolean active = ViewDataBinding.safeUnbox(batteryActive);
                    dirtyFlags |= active ? 0x20000000L : 0x10000000L;
                    batteryActiveVisibility = active ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0xe000L) != 0) {
                    // read viewModel.observables.showAlert
                    ObservableField<Boolean> viewModelObservablesShowAlert = null;
                    if (viewModelObservables != null) {
                        viewModelObservablesShowAlert = viewModelObservables.getShowAlert();
                    }
                    updateRegistration(13, viewModelObservablesShowAlert);
                    // The value is only unboxed here and is applied to actionButton in the update
                    // section.
                    showAlert = ViewDataBinding.safeUnbox(viewModelObservablesShowAlert != null ? viewModelObservablesShowAlert.get() : null);
                }
            }
            // This block sits outside the observables block because it reads viewModel directly,
            // and mask 0xc200 includes 0x200. A false or missing value removes refreshLayout
            // (GONE).
            if ((dirtyFlags & 0xc200L) != 0) {
                // read viewModel.refreshVisible
                ObservableField<Boolean> viewModelRefreshVisible = null;
                if (viewModel != null) {
                    viewModelRefreshVisible = viewModel.getRefreshVisible();
                }
                updateRegistration(9, viewModelRefreshVisible);
                boolean refreshVisible = ViewDataBinding.safeUnbox(viewModelRefreshVisible != null ? viewModelRefreshVisible.get() : null);
                dirtyFlags |= refreshVisible ? 0x80000000L : 0x40000000L;
                refreshVisibility = refreshVisible ? View.VISIBLE : View.GONE;
            }
        }
        // Each view is updated only when a value feeding it was recomputed in this pass, because
        // the update masks repeat the read masks.
        if ((dirtyFlags & 0xc040L) != 0) {
            this.candleStickChart.setVisibility(candleStickChartVisibility);
            this.mboundView24.setVisibility(gridEmptyViewVisibility);
        }
        // Both chart adapters run together because both data sets come from the same selected
        // trade.
        if ((dirtyFlags & 0xc400L) != 0) {
            ChartBindingAdapter.bindWeekChart(this.candleStickChart, chartWeekData);
            ChartBindingAdapter.bindDayChart(this.lineChart, chartDayData);
            this.mboundView13.setVisibility(tradingModelVisibility);
            this.mboundView15.setVisibility(tradingModelVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.imageRight.setVisibility(showPanelVisibility);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.imageCenter.setVisibility(showHeaderVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.lineChart.setVisibility(lineChartVisibility);
            this.mboundView21.setVisibility(chartEmptyViewVisibility);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.mboundView10.setVisibility(showActiveVisibility);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.mboundView11.setVisibility(batteryActiveVisibility);
            // The visibility goes to the include's root view. The model is handed to the included
            // binding, which applies it when executeBindingsOn runs at the end.
            this.mboundView25.getRoot().setVisibility(batteryLayoutVisibility);
            this.mboundView25.setBattery(batteryModel);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // resetCommand stays null when viewModel or its observables are null, and it is passed
            // on as null in that case.
            ViewAdapter.onClickCommand(this.mboundView12, resetCommand, false);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.mboundView19.setVisibility(flagOnVisibility);
            this.mboundView22.setVisibility(flagOffVisibility);
            // CompoundButtonBindingAdapter.setChecked changes the button only when its state
            // differs, so the write-back from checkedChangeListener does not start a loop.
            CompoundButtonBindingAdapter.setChecked(this.radioButtonSecond, showFlag);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            this.mboundView3.setVisibility(priceLayoutVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, fiveMinPrice);
            this.mboundView9.setVisibility(workingNowVisibility);
            // The periods text is a SpannableString, so it is bound through
            // StatusBindingAdapters.bindTextSpannable instead of setText.
            StatusBindingAdapters.bindTextSpannable(this.mboundView9, showPeriodsText);
            TextViewBindingAdapter.setText(this.textViewA, fiveMinTime);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, powerLabel);
        }
        // The listener is attached only on a full rebind (0x8000), which means the first bind and
        // each later invalidateAll. Swapping the view model keeps the same listener, which reads
        // mViewModel at the moment the button changes.
        if ((dirtyFlags & 0x8000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.radioButtonSecond, null, checkedChangeListener);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.textViewMiddle, titleText);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // actionButton is enabled only while showAlert is true; a missing field or value
            // disables it.
            this.actionButton.setEnabled(showAlert);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.textViewBottom, subtitleText);
        }
        // The included battery binding runs its pending work last, after its root visibility and
        // model were set above.
        ViewDataBinding.executeBindingsOn(mboundView25);
    }

}
