/*
 * Binds the landscape chart screen: a non-null trading model shows both chart containers, and the
 * chart-checked flag chooses between the candle and line charts and drives the week radio both
 * ways. The included title bar keeps its own binding, and invalidation, pending checks, lifecycle
 * owner and execution are forwarded to it. Setters store a value, set a dirty bit and request a
 * rebind; executeBindings takes and clears the bits and updates only the matching views.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.client.de.activity.trading.land.MainTradingChartLandViewModel;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lq.data.model.TradingModel;
import com.client.de.R;
import com.client.de.BR;

public class ActivityMainTradingLandChartBindingImpl extends ActivityMainTradingLandChartBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 12-slot layout has one include: the title bar layout sits in root slot 0, and its
        // binding fills slot 6, which the constructor casts to IncludeTitleBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {6},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 7 to 11; the constructor casts 7 to the radio group, 8 to the
        // day radio, 9 and 11 to the two ImageView fields, and 10 to titleText.
        sViewsWithIds.put(R.id.radioGroup_trading, 7);
        sViewsWithIds.put(R.id.radio_day_trading, 8);
        sViewsWithIds.put(R.id.iv_LeftDate_trading, 9);
        sViewsWithIds.put(R.id.tv_date_trading, 10);
        sViewsWithIds.put(R.id.iv_rightDate_trading, 11);
    }
    // views
    @Nullable
    public final IncludeTitleBarBinding titleBarBinding;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout chartContainer2;
    // Inverse Binding Event Handlers
    public InverseBindingListener chartchartCheckedAttrChanged = new InverseBindingListener() {
        // Runs when weekRadio's checked state changes and pushes it through setChartChecked, which
        // marks bit 0x2 and rebinds; setChecked then finds the radio already matching, so the
        // change does not loop.
        @Override
        public void onChange() {
            // Inverse of chartChecked
            boolean callbackArg_0 = weekRadio.isChecked();
            // localize variables for thread safety
            ActivityMainTradingLandChartBindingImpl binding = ActivityMainTradingLandChartBindingImpl.this;
            // chartChecked
            boolean chartChecked = binding.mChartChecked;
            if (binding != null) {
                binding.setChartChecked(callbackArg_0);
            }
        }
    };
    // bit 0: trading model, bit 1: chart checked, bit 3: full rebind
    public long mDirtyFlags = -1L;

    public ActivityMainTradingLandChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityMainTradingLandChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields: every variable here is a plain field, so onFieldChange always
        // returns false and only the setters mark bits.
        super(bindingComponent, root, 0
            , (CandleStickChart) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[3]
            , (LineChart) bindings[4]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[7]
            , (RadioButton) bindings[2]
            , (TextView) bindings[10]
            );
        this.candleChart.setTag(null);
        this.chartContainer.setTag(null);
        this.lineChart.setTag(null);
        this.titleBarBinding = (IncludeTitleBarBinding) bindings[6];
        // Registers the title bar as a child binding, so its pending changes run together with
        // this binding's.
        setContainedBinding(this.titleBarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chartContainer2 = (LinearLayout) bindings[1];
        this.chartContainer2.setTag(null);
        this.weekRadio.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit, so the first pass sets every visibility and
        // attaches the radio listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested in executeBindings, so it forces every branch; the
                // child is invalidated too, so the title bar rebinds with it.
                mDirtyFlags = 0x8L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here even when this binding's own bits
        // are clear.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setTradingModel((com.lq.data.model.TradingModel) variable);
        }
        else if (BR.isWeek == variableId) {
            // The isWeek value must be a non-null Boolean, because it is unboxed for
            // setChartChecked.
            setChartChecked((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.client.de.activity.trading.land.MainTradingChartLandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradingModel(@Nullable com.lq.data.model.TradingModel TradingModel) {
        this.mTradingModel = TradingModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setChartChecked(boolean ChartChecked) {
        this.mChartChecked = ChartChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isWeek);
        super.requestRebind();
    }
    /**
     * Only stores the reference; no expression in executeBindings reads it, so no bit is set and
     * no rebind follows.
     */
    public void setViewModel(@Nullable MainTradingChartLandViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
            mDirtyFlags = 0;
        }
        TradingModel tradingModel = mTradingModel;
        boolean chartChecked = mChartChecked;
        int candleChartVisibility = View.VISIBLE;
        int containerVisibility;
        // 0x9 means the model bit or a full rebind. Example: with a null trading model both
        // containers get View.GONE; once a model is set, bit 0x1 makes the next pass show them.
        long tradingModelFlags = dirtyFlags & 0x9L;
        if (tradingModelFlags != 0L) {
            boolean tradingModelJavaLangObjectNull = tradingModel == null;
            if (tradingModelFlags != 0L) {
                dirtyFlags |= tradingModelJavaLangObjectNull ? 0x200L : 0x100L;
            }
            // the chart containers stay hidden until a trading model is set
            containerVisibility = tradingModelJavaLangObjectNull ? View.GONE : View.VISIBLE;
        } else {
            containerVisibility = View.VISIBLE;
        }
        // 0xa means the chart-checked bit or a full rebind. Example: true gives the candle chart
        // VISIBLE, the line chart GONE and weekRadio checked, and false swaps both charts and
        // unchecks the radio.
        long chartCheckedFlags = dirtyFlags & 0xaL;
        int lineChartVisibility;
        if (chartCheckedFlags != 0L) {
            if (chartCheckedFlags != 0L) {
                if (chartChecked) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }
            // checked shows the candle chart, unchecked the line chart
            lineChartVisibility = chartChecked ? View.GONE : View.VISIBLE;
            candleChartVisibility = chartChecked ? View.VISIBLE : View.GONE;
        } else {
            lineChartVisibility = View.VISIBLE;
        }
        // Uses the same masks as the computations above, so the VISIBLE defaults of a skipped
        // branch never reach the views.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.candleChart.setVisibility(candleChartVisibility);
            this.lineChart.setVisibility(lineChartVisibility);
            CompoundButtonBindingAdapter.setChecked(this.weekRadio, chartChecked);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            this.chartContainer.setVisibility(containerVisibility);
            this.chartContainer2.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The inverse listener is attached only on the full-rebind pass.
            CompoundButtonBindingAdapter.setListeners(this.weekRadio, null, chartchartCheckedAttrChanged);
        }
        // Runs the title bar's pending bindings after this binding's own.
        executeBindingsOn(titleBarBinding);
    }
}
