/*
 * Binds the daily solar chart layout and an included tips footer to a SolarChartViewModel. Nine
 * observable fields of the model are registered in slots 0 to 8, and each slot owns one dirty bit
 * from 0x1 to 0x100; 0x200 marks a new view model and 0x400 marks invalidateAll. Field callbacks
 * and setViewModel set bits and request a rebind. executeBindings then reads only the field groups
 * whose bits are set, re-registers them, and pushes text, visibility and chart data to the views.
 * Invalidation, pending checks, the lifecycle owner and execution are also forwarded to the footer
 * binding.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.client.de.activity.solar.chart.chartcontainer.SolarChartViewModel;
import com.client.de.widgets.AppEmptyView;
import com.github.mikephil.charting.charts.LineChart;
import com.lq.data.model.SolarChartData;

import app.binding.chart.ChartBindingAdapter;
import com.client.de.R;
import com.client.de.BR;

public class FragmentSolarChartDayBindingImpl extends FragmentSolarChartDayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares 11 binding slots. Layout 0 includes the tips footer, and the footer's binding
        // is placed in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"footer_de_insight_tips"},
            new int[] {9},
            new int[] {R.layout.footer_de_insight_tips});
        sViewsWithIds = new SparseIntArray();
        // The left-date image is found by id and stored in slot 10; no bound expression uses it in
        // this class.
        sViewsWithIds.put(R.id.iv_LeftDate_solar, 10);
    }
    // views
    @Nullable
    public final FooterDeInsightTipsBinding footerInsightTipsBinding;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout legendLayout;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final FrameLayout chartFrame;
    @NonNull
    public final AppEmptyView emptyView;

    public FragmentSolarChartDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 11 matches the slots 0 to 10 set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentSolarChartDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot count of 9 covers observable registrations 0 to 8. Slot 7 is the chart, 10 the
        // second image, 2 the first image, and 1 and 5 the two title views, in the parameter order
        // of the base constructor.
        super(bindingComponent, root, 9
            , (LineChart) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.chart.setTag(null);
        this.firstImage.setTag(null);
        // Marks the footer binding as contained by this one; its pending bindings are run at the
        // end of executeBindings.
        this.footerInsightTipsBinding = (FooterDeInsightTipsBinding) bindings[9];
        setContainedBinding(this.footerInsightTipsBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.legendLayout = (LinearLayout) bindings[3];
        this.legendLayout.setTag(null);
        this.summaryText = (TextView) bindings[4];
        this.summaryText.setTag(null);
        this.chartFrame = (FrameLayout) bindings[6];
        this.chartFrame.setTag(null);
        this.emptyView = (AppEmptyView) bindings[8];
        this.emptyView.setTag(null);
        this.titleText.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x400. That bit is part of every group mask, so
        // the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Also invalidates the footer, so a full refresh reaches the footer's views as well.
        footerInsightTipsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the footer has changes not yet applied.
        if (footerInsightTipsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SolarChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is in every group mask, so a new model makes the next pass re-read and re-register
     * all nine fields.
     */
    public void setViewModel(@Nullable SolarChartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the footer follows the same lifecycle as this binding.
        footerInsightTipsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVisibleFlag((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeDate((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeEmptyFlag((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeChartData((ObservableField<SolarChartData>) object, fieldId);
            case 7 :
                return onChangeUnit((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this sets its bit and returns true only for a whole-field change
     * (BR._all). Any other id returns false and changes nothing.
     */
    public final boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibleFlag(ObservableField<Boolean> VisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(ObservableField<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDate(ObservableField<String> Date, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyFlag(ObservableField<Boolean> EmptyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChartData(ObservableField<SolarChartData> ChartData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUnit(ObservableField<String> Unit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 lies inside the chart mask 0x740, so a change here redraws the chart.
     */
    public final boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; a change that arrives during the pass
            // sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SolarChartViewModel viewModel = mViewModel;
        int viewModelLoadingGetBooleanViewVISIBLEViewGONE;
        String viewModelDateTextGet;
        String viewModelSummaryTextGet;
        String viewModelSnTypeGet;
        String viewModelValueTextGet;
        String viewModelTitleGet;
        int viewModelVisibleFlagGetBooleanViewVISIBLEViewINVISIBLE;
        int viewModelLoadingGetBooleanViewINVISIBLEViewVISIBLE;
        int viewModelEmptyFlagGetBooleanViewVISIBLEViewGONE;
        SolarChartData viewModelChartDataGet;
        int viewModelEmptyFlagGetBooleanViewVISIBLEViewINVISIBLE;

        // Each group mask is that group's own bit plus 0x600, the bits for a new view model and
        // for invalidateAll. Example: if only the loading field fired, the flags are 0x4, so only
        // the 0x604 group runs and only the chart and emptyView visibility are reapplied.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Slot 0: the text from getDateText feeds titleText.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getDateText();
                }
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            // Slot 1: visibleFlag drives firstImage; true gives VISIBLE, while false or null gives
            // INVISIBLE.
            long visibleFlagDirtyFlags = dirtyFlags & 0x602L;
            if (visibleFlagDirtyFlags != 0) {
                ObservableField<Boolean> viewModelVisibleFlag = null;
                if (viewModel != null) {
                    // read viewModel.visibleFlag
                    viewModelVisibleFlag = viewModel.getVisibleFlag();
                }
                updateRegistration(1, viewModelVisibleFlag);
                // read viewModel.visibleFlag.get()
                boolean viewModelVisibleFlagGetBoolean = ViewDataBinding.safeUnbox(
                        viewModelVisibleFlag != null ? viewModelVisibleFlag.get() : null);
                if (visibleFlagDirtyFlags != 0) {
                    if (viewModelVisibleFlagGetBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                viewModelVisibleFlagGetBooleanViewVISIBLEViewINVISIBLE = viewModelVisibleFlagGetBoolean ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelVisibleFlagGetBooleanViewVISIBLEViewINVISIBLE = 0;
            }
            // Slot 2 is filled from getEmpty, and its value sets the visibility of both the chart
            // and the emptyView.
            long loadingDirtyFlags = dirtyFlags & 0x604L;
            if (loadingDirtyFlags != 0) {
                ObservableField<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getEmpty();
                }
                updateRegistration(2, viewModelLoading);
                // read viewModel.loading.get()
                boolean viewModelLoadingGetBoolean = ViewDataBinding.safeUnbox(
                        viewModelLoading != null ? viewModelLoading.get() : null);
                if (loadingDirtyFlags != 0) {
                    if (viewModelLoadingGetBoolean) {
                            dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                    }
                }
                // Empty true shows emptyView and makes chart INVISIBLE. False gives chart
                // VISIBLE and emptyView GONE. Null reads as false.
                viewModelLoadingGetBooleanViewVISIBLEViewGONE = viewModelLoadingGetBoolean ? View.VISIBLE : View.GONE;
                viewModelLoadingGetBooleanViewINVISIBLEViewVISIBLE = viewModelLoadingGetBoolean ? View.INVISIBLE : View.VISIBLE;
            } else {
                viewModelLoadingGetBooleanViewINVISIBLEViewVISIBLE = 0;
                viewModelLoadingGetBooleanViewVISIBLEViewGONE = 0;
            }
            // Slot 3: the string from getSnType becomes the footer's tips text.
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> viewModelDateText = null;
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDateText = viewModel.getSnType();
                }
                updateRegistration(3, viewModelDateText);
                if (viewModelDateText != null) {
                    // read viewModel.date.get()
                    viewModelDateTextGet = viewModelDateText.get();
                } else {
                    viewModelDateTextGet = null;
                }
            } else {
                viewModelDateTextGet = null;
            }
            // Slot 4: the text from getSummaryText feeds summaryText.
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> viewModelSummaryText = null;
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelSummaryText = viewModel.getSummaryText();
                }
                updateRegistration(4, viewModelSummaryText);
                if (viewModelSummaryText != null) {
                    // read viewModel.label.get()
                    viewModelSummaryTextGet = viewModelSummaryText.get();
                } else {
                    viewModelSummaryTextGet = null;
                }
            } else {
                viewModelSummaryTextGet = null;
            }
            // Slot 5: a true emptyFlag shows the footer, the legend and the chart frame. False or
            // null hides the footer with GONE and hides the legend and frame with INVISIBLE, so
            // those two keep their space.
            long emptyFlagDirtyFlags = dirtyFlags & 0x620L;
            if (emptyFlagDirtyFlags != 0) {
                ObservableField<Boolean> viewModelEmptyFlag = null;
                if (viewModel != null) {
                    // read viewModel.emptyFlag
                    viewModelEmptyFlag = viewModel.getEmptyFlag();
                }
                updateRegistration(5, viewModelEmptyFlag);
                // read viewModel.emptyFlag.get()
                boolean viewModelEmptyFlagGetBoolean = ViewDataBinding.safeUnbox(
                        viewModelEmptyFlag != null ? viewModelEmptyFlag.get() : null);
                if (emptyFlagDirtyFlags != 0) {
                    if (viewModelEmptyFlagGetBoolean) {
                            dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                    }
                }
                viewModelEmptyFlagGetBooleanViewVISIBLEViewINVISIBLE = viewModelEmptyFlagGetBoolean ? View.VISIBLE : View.INVISIBLE;
                viewModelEmptyFlagGetBooleanViewVISIBLEViewGONE = viewModelEmptyFlagGetBoolean ? View.VISIBLE : View.GONE;
            } else {
                viewModelEmptyFlagGetBooleanViewVISIBLEViewGONE = 0;
                viewModelEmptyFlagGetBooleanViewVISIBLEViewINVISIBLE = 0;
            }
            // Chart data (slot 6) and page type (slot 8) are read together because the chart
            // adapter takes both, so a change to either one redraws the chart.
            if ((dirtyFlags & 0x740L) != 0) {
                ObservableField<SolarChartData> viewModelChartData = null;
                ObservableField<String> viewModelSnType = null;
                if (viewModel != null) {
                    // read viewModel.chartData
                    viewModelChartData = viewModel.getChartData();
                    // read viewModel.subtitle
                    viewModelSnType = viewModel.getPageType();
                }
                updateRegistration(6, viewModelChartData);
                // Slot 8 is registered here rather than in a group of its own, so its bit 0x100
                // shares the 0x740 mask.
                updateRegistration(8, viewModelSnType);
                // read viewModel.chartData.get()
                viewModelChartDataGet = viewModelChartData != null ? viewModelChartData.get() : null;
                if (viewModelSnType != null) {
                    // read viewModel.subtitle.get()
                    viewModelSnTypeGet = viewModelSnType.get();
                } else {
                    viewModelSnTypeGet = null;
                }
            } else {
                viewModelChartDataGet = null;
                viewModelSnTypeGet = null;
            }
            // Slot 7: the text from getValueText feeds titleTextView.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> viewModelValueText = null;
                if (viewModel != null) {
                    // read viewModel.unit
                    viewModelValueText = viewModel.getValueText();
                }
                updateRegistration(7, viewModelValueText);
                if (viewModelValueText != null) {
                    // read viewModel.unit.get()
                    viewModelValueTextGet = viewModelValueText.get();
                } else {
                    viewModelValueTextGet = null;
                }
            } else {
                viewModelValueTextGet = null;
            }
        } else {
            // When no bit is set, every local gets a default. None of the view updates below then
            // run, since each one tests part of 0x7ff.
            viewModelVisibleFlagGetBooleanViewVISIBLEViewINVISIBLE = 0;
            viewModelEmptyFlagGetBooleanViewVISIBLEViewGONE = 0;
            viewModelEmptyFlagGetBooleanViewVISIBLEViewINVISIBLE = 0;
            viewModelLoadingGetBooleanViewINVISIBLEViewVISIBLE = 0;
            viewModelChartDataGet = null;
            viewModelSnTypeGet = null;
            viewModelTitleGet = null;
            viewModelDateTextGet = null;
            viewModelSummaryTextGet = null;
            viewModelLoadingGetBooleanViewVISIBLEViewGONE = 0;
            viewModelValueTextGet = null;
        }
        // Each view update repeats its group's mask, so a view is touched only when its source was
        // re-read in this pass.
        if ((dirtyFlags & 0x604L) != 0) {
            this.chart.setVisibility(viewModelLoadingGetBooleanViewINVISIBLEViewVISIBLE);
            this.emptyView.setVisibility(viewModelLoadingGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x740L) != 0) {
            // Receives null data or a null page type when the model or the field is missing.
            ChartBindingAdapter.setChartData(this.chart, viewModelChartDataGet, viewModelSnTypeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.firstImage.setVisibility(viewModelVisibleFlagGetBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Hides the footer through its root view's visibility, not through a variable of the
            // footer binding.
            this.footerInsightTipsBinding.getRoot().setVisibility(viewModelEmptyFlagGetBooleanViewVISIBLEViewGONE);
            this.legendLayout.setVisibility(viewModelEmptyFlagGetBooleanViewVISIBLEViewINVISIBLE);
            this.chartFrame.setVisibility(viewModelEmptyFlagGetBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The device type supplies the footer's tips text.
            this.footerInsightTipsBinding.setTipsText(viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Sets the text through TextViewBindingAdapter rather than calling setText directly;
            // the adapter skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.summaryText, viewModelSummaryTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, viewModelValueTextGet);
        }
        // Runs the footer's own pending bindings after its tips text was set above, so the new
        // text appears in this same pass.
        executeBindingsOn(footerInsightTipsBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
