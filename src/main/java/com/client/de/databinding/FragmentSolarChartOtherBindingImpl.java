/*
 * Binds a SolarChartViewModel's eleven observable fields to a combined chart, its empty
 * placeholder, header texts, a legend row and an included footer-tips layout. Each observable has
 * a local field id and a dirty bit, the view model has bit 0x800 and a full refresh has bit
 * 0x1000. onFieldChange and setViewModel only set bits and ask for a rebind. executeBindings takes
 * and clears the bits under the lock, re-reads and re-registers just the observables whose bits
 * are set, and pushes the results onto the views. The footer is a child binding: pending state,
 * invalidation, lifecycle owner and execution are forwarded to it.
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

import com.client.de.R;
import com.client.de.activity.solar.chart.chartcontainer.SolarChartViewModel;
import com.client.de.widgets.AppEmptyView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.lq.data.model.SolarChartData;

import app.binding.chart.ChartBindingAdapter;
import com.client.de.BR;

/**
 * 太阳能图表视图绑定类 Impl
 */
public class FragmentSolarChartOtherBindingImpl extends FragmentSolarChartOtherBinding {

    //Included Layout includes用于描述布局内的子布局
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    //带id但没有绑定表达式的View
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve binding slots in total. The include entry says the view in slot 1 (layoutContent)
        // holds the footer_de_insight_tips layout, and its binding goes into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"footer_de_insight_tips"}, new int[]{10}, new int[]{R.layout.footer_de_insight_tips});
        // iv_line has an id but no expressions, so mapBindings still puts it in slot 11, which the
        // constructor hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_line, 11);
    }

    /**
     * Bits 0x1 to 0x400 follow local field ids 0 to 10 (bit = 1 << id), 0x800 marks the view model
     * and 0x1000 a full refresh. The -1 start marks everything dirty until the constructor's
     * invalidateAll narrows it to 0x1000.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final LinearLayout layoutContent;
    @Nullable
    // 底部
    public final FooterDeInsightTipsBinding footerTips;
    @NonNull
    public final LinearLayout layoutLegend;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final FrameLayout frameChart;
    @NonNull
    // 空白占位图
    public final AppEmptyView emptyView;

    /**
     * Resolves the 12 views of root, including the included footer, into an array and delegates to
     * the array constructor.
     */
    public FragmentSolarChartOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }


    /**
     * Slot numbers must agree with the static tables: 0 is the header root, 1 the content view
     * holding the include, 10 the footer binding and 11 the id-only view. Tags are cleared on the
     * bound views, and invalidateAll at the end schedules the first full bind.
     */
    public FragmentSolarChartOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11,
                (CombinedChart) bindings[8],
                (ImageView) bindings[11],
                (ImageView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[6]);
        chart.setTag(null);
        secondImage.setTag(null);
        layoutHeader = (LinearLayout) bindings[0];
        layoutHeader.setTag(null);
        layoutContent = (LinearLayout) bindings[1];
        layoutContent.setTag(null);
        //绑定底部view
        footerTips = (FooterDeInsightTipsBinding) bindings[10];
        // Makes this binding the footer's container, so a rebind request from the footer goes
        // through this binding.
        setContainedBinding(footerTips);
        layoutLegend = (LinearLayout) bindings[2];
        layoutLegend.setTag(null);
        textTitle = (TextView) bindings[5];
        textTitle.setTag(null);
        frameChart = (FrameLayout) bindings[7];
        frameChart.setTag(null);
        emptyView = (AppEmptyView) bindings[9];
        emptyView.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending work exists if any own dirty bit is set or the footer has pending bindings of its
     * own. The footer check runs outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the full-refresh bit 0x1000 is set, because every mask tested in executeBindings
     * includes it, so this single bit forces every observable to be re-read. The footer keeps its
     * own dirty state, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4096;
        }
        footerTips.invalidateAll();
        requestRebind();
    }

    /**
     * The local id is the one given to updateRegistration in executeBindings; for example, id 6 is
     * the view model's getContentVisible field. A true return makes ViewDataBinding request a
     * rebind. Ids outside 0 to 10 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeChartVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeBottomVisible((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeLegendText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeEmptyVisible((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeHintText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeFooterVisible((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeSummaryText((ObservableField<String>) object, fieldId);
            default:
                return false;
            case 8:
                return onChangeChartData((ObservableField<SolarChartData>) object, fieldId);
            case 9:
                return onChangeValueText((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeDescription((ObservableField<String>) object, fieldId);
        }
    }


    /**
     * Each onChange handler marks only its own bit and reports true when the whole field changed
     * (BR._all), which is how an ObservableField signals a new value. Any other property id is
     * ignored, and the views change only in the next executeBindings.
     */
    public final boolean onChangeTitleText(ObservableField<String> viewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                //viewModelTitleText数据变化，标记变化，刷新位为1
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeChartVisible(ObservableField<Boolean> viewModelChartVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                //viewModelChartVisible数据变化，标记变化，刷新位为1
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBottomVisible(ObservableField<Boolean> viewModelBottomVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                //viewModelBottomVisible数据变化，标记变化，刷新位为1
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLegendText(ObservableField<String> viewModelLegendText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                //viewModelLegendText数据变化，标记变化，刷新位为1
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyVisible(ObservableField<Boolean> viewModelEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                //viewModelEmptyVisible数据变化，标记变化，刷新位为1
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHintText(ObservableField<String> viewModelHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                //viewModelHintText数据变化，标记变化，刷新位为1
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFooterVisible(ObservableField<Boolean> viewModelFooterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                //viewModelFooterVisible数据变化，标记变化，刷新位为1
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSummaryText(ObservableField<String> viewModelSummaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                //viewModelSummaryText数据变化，标记变化，刷新位为1
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 10 sets bit 0x400, which is part of mask 0x1d80 together with fields 7 and 8, because
     * all three feed setChartData.
     */
    public final boolean onChangeDescription(ObservableField<String> viewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                //viewModelDescription数据变化，标记变化，刷新位为1
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 9 sets bit 0x200, and only subtitleText depends on it, through mask 0x1a00.
     */
    public final boolean onChangeValueText(ObservableField<String> viewModelValueText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                //viewModelValueText数据变化，标记变化，刷新位为1
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 8 sets bit 0x100. Because it sits in mask 0x1d80, a new data set also re-reads the
     * summary text and description.
     */
    public final boolean onChangeChartData(ObservableField<SolarChartData> viewModelChartData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                //viewModelChartData数据变化，标记变化，刷新位为1
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included footer binding gets the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerTips.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * Only BR.viewModel is handled, and the value is cast to SolarChartViewModel, so a value of
     * another type throws ClassCastException. Any other id returns false to tell the caller the
     * variable is not used here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (BR.viewModel == variableId) {
            setViewModel((SolarChartViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x800 is in every mask of executeBindings, so a new or null view model re-reads all
     * eleven observables and moves each registration to the new instance.
     */
    public void setViewModel(@Nullable SolarChartViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long localMask;
        synchronized (this) {
            localMask = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SolarChartViewModel vm = this.mViewModel;

        // These defaults reach a view only when its block was skipped in a pass that also skips
        // writing that view, because each view is written under the same mask as its block.
        int bottomVisibility = 0;
        String description = null;
        String hintText = null;
        int legendVisibility = 0;
        String tipsText = null;
        String valueText = null;
        SolarChartData chartData = null;
        String title = null;
        boolean bottomVisible = false;
        String legendText = null;
        int emptyVisibility = 0;
        int chartVisibility = 0;
        int frameChartVisibility = 0;
        int footerVisibility = 0;

        // 0x1fff covers every bit from field 0 up to the full refresh. With none set there is
        // nothing to read.
        if ((localMask & 0x1fff) != 0) {

            // Field 0 (getTitleText) ends up in titleText. updateRegistration is called even when
            // vm is null, which drops the listener on the previous observable, and the text then
            // stays null.
            if ((localMask & 0x1801) == 0) {
                legendText = null;
            } else {
                ObservableField<String> observableValue = vm != null ? vm.getTitleText() : null;
                this.updateRegistration(0, observableValue);

                if (observableValue != null) {
                    legendText = observableValue.get();
                }
            }

            if ((localMask & 0x1802) == 0) {
                bottomVisible = false;
                bottomVisibility = 0;
            } else {

                // Field 1 (getChartVisible) drives secondImage: true gives 0 (VISIBLE), while
                // false or a null value gives 4 (INVISIBLE), so its space is kept. safeUnbox turns
                // a null Boolean into false.
                ObservableField<Boolean> observableEmpty = vm != null ? vm.getChartVisible() : null;
                this.updateRegistration(1, observableEmpty);


                bottomVisible = ViewDataBinding.safeUnbox(observableEmpty != null ? observableEmpty.get() : null);
                if ((localMask & 0x1802) != 0) {
                    if (bottomVisible) {
                        localMask |= 0x10000;
                    } else {
                        localMask |= 0x8000;
                    }
                }

                bottomVisibility = bottomVisible ? 0 : 4;
            }

            if ((localMask & 0x1804) == 0) {
                emptyVisibility = 0;
                chartVisibility = 0;
            } else {

                // Field 2 (getBottomVisible) swaps chart and placeholder: true gives emptyView 0
                // and chart 4 (INVISIBLE), while false gives emptyView 8 (GONE) and chart 0.
                ObservableField<Boolean> observableFooter = vm != null ? vm.getBottomVisible() : null;
                this.updateRegistration(2, observableFooter);


                boolean emptyVisible = ViewDataBinding.safeUnbox(observableFooter != null ? observableFooter.get() : null);
                if ((localMask & 0x1804) != 0) {
                    if (emptyVisible) {
                        localMask |= 0x40000 | 0x400000;
                    } else {
                        localMask |= 0x20000 | 0x200000;
                    }
                }

                emptyVisibility = emptyVisible ? 0 : 8;
                chartVisibility = emptyVisible ? 4 : 0;
            }

            if ((localMask & 0x1808) == 0) {
                tipsText = null;
            } else {

                // Field 3 (getLegendText) becomes the footer's tips text.
                ObservableField<String> observableDescVal = vm != null ? vm.getLegendText() : null;
                this.updateRegistration(3, observableDescVal);
                if (observableDescVal != null) {
                    tipsText = observableDescVal.get();
                }
            }

            if ((localMask & 0x1810) == 0) {
                legendVisibility = 0;
            } else {

                // Field 4 (getEmptyVisible) drives layoutLegend: true gives 0, and false or null
                // gives 4 (INVISIBLE).
                ObservableField<Boolean> observableBottomEx = vm != null ? vm.getEmptyVisible() : null;
                this.updateRegistration(4, observableBottomEx);


                boolean legendVisible = ViewDataBinding.safeUnbox(observableBottomEx != null ? observableBottomEx.get() : null);
                if ((localMask & 0x1810) != 0) {
                    if (legendVisible) {
                        localMask |= 0x4000;
                    } else {
                        localMask |= 0x2000;
                    }
                }

                legendVisibility = legendVisible ? 0 : 4;
            }

            if ((localMask & 0x1820) == 0) {
                description = null;
            } else {

                // Field 5 (getHintText) is written to textTitle.
                ObservableField<String> observableLegend = vm != null ? vm.getHintText() : null;
                this.updateRegistration(5, observableLegend);

                if (observableLegend != null) {
                    description = observableLegend.get();
                }
            }

            if ((localMask & 0x1840) == 0) {
                frameChartVisibility = 0;
                footerVisibility = 0;
            } else {

                // Field 6 is registered on getContentVisible, and one boolean sets two views. True
                // shows both the footer root and frameChart. False hides the footer with 8 (GONE)
                // but frameChart only with 4 (INVISIBLE), so the chart frame keeps its space.
                ObservableField<Boolean> observableHint = vm != null ? vm.getContentVisible() : null;
                this.updateRegistration(6, observableHint);


                boolean hintVisible = ViewDataBinding.safeUnbox(observableHint != null ? observableHint.get() : null);
                if ((localMask & 0x1840) != 0) {
                    if (hintVisible) {
                        localMask |= 0x1000000;
                    } else {
                        localMask |= 0x800000;
                    }
                }

                if ((localMask & 0x1840) != 0) {
                    if (hintVisible) {
                        localMask |= 0x100000;
                    } else {
                        localMask |= 0x80000;
                    }
                }

                frameChartVisibility = hintVisible ? 0 : 4;
                footerVisibility = hintVisible ? 0 : 8;
            }


            if ((localMask & 0x1d80) == 0) {
                hintText = null;
                chartData = null;
                title = null;
            } else {

                // Summary text (field 7), chart data (8) and description (10) are read together
                // because setChartData needs all three at once. For example, a description change
                // alone (0x400) still re-sends the current data and summary text.
                ObservableField<String> observableType = vm != null ? vm.getSummaryText() : null;
                this.updateRegistration(7, observableType);

                ObservableField<SolarChartData> observableData = vm != null ? vm.getChartData() : null;
                this.updateRegistration(8, observableData);

                ObservableField<String> observableTitle = vm != null ? vm.getDescription() : null;
                this.updateRegistration(10, observableTitle);

                hintText = observableType != null ? observableType.get() : null;
                chartData = observableData != null ? observableData.get() : null;
                title = observableTitle != null ? observableTitle.get() : null;
            }

            if ((localMask & 0x1a00) == 0) {
                valueText = null;
            } else {

                // Field 9 (getValueText) is written to subtitleText.
                ObservableField<String> observableBottomText = vm != null ? vm.getValueText() : null;
                this.updateRegistration(9, observableBottomText);
                if (observableBottomText != null) {
                    valueText = observableBottomText.get();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is touched only when
        // one of its inputs, the view model or a full refresh is dirty.
        if ((localMask & 0x1804) != 0) {
            this.chart.setVisibility(chartVisibility);
            this.emptyView.setVisibility(emptyVisibility);
        }
        if ((localMask & 0x1d80) != 0) {
            // The description value is passed as the title argument and the summary value as the
            // last argument.
            ChartBindingAdapter.setChartData(this.chart, chartData, title, hintText);
        }
        if ((localMask & 0x1802) != 0) {
            this.secondImage.setVisibility(bottomVisibility);
        }
        if ((localMask & 0x1808) != 0) {
            this.footerTips.setTipsText(tipsText);
        }
        if ((localMask & 0x1840) != 0) {
            this.footerTips.getRoot().setVisibility(footerVisibility);
            this.frameChart.setVisibility(frameChartVisibility);
        }
        if ((localMask & 0x1810) != 0) {
            this.layoutLegend.setVisibility(legendVisibility);
        }
        if ((localMask & 0x1820) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, description);
        }
        if ((localMask & 0x1801) != 0) {
            TextViewBindingAdapter.setText(this.titleText, legendText);
        }
        if ((localMask & 0x1a00) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, valueText);
        }
        // Runs the footer's own pending bindings after its tips text and visibility were set
        // above, so the footer is brought up to date in the same pass.
        ViewDataBinding.executeBindingsOn(this.footerTips);
    }

}
