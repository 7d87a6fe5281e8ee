/*
 * Declares the view fields of the trading screen's binding, together with a bindable
 * MainTradingViewModel. The views are a candlestick chart and a line chart, images, text views, a
 * two-button radio group, a clock, an action button and a pull-to-refresh layout. Only a subclass
 * can be created; the views it passes to the constructor are stored in final fields.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.trading.MainTradingViewModel;
import com.client.de.widgets.AppButton;
import com.client.de.widgets.TextClock;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding.
 */
public abstract class FragmentMainTradingBinding extends ViewDataBinding {
    @NonNull
    public final CandleStickChart candleStickChart;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final TextView textViewTop;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ImageView imageCenter;
    @NonNull
    public final ImageView imageExtra;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final RadioButton radioButtonFirst;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioButtonSecond;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextClock clock;
    @NonNull
    public final TextView textViewMiddle;
    @NonNull
    public final AppButton actionButton;
    @NonNull
    public final TextView textViewBottom;
    @NonNull
    public final TextView textViewA;
    @NonNull
    public final TextView textViewB;
    @Bindable
    public MainTradingViewModel mViewModel;

    public FragmentMainTradingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CandleStickChart candleStickChart, ImageView imageLeft,
      TextView textViewTop, ImageView imageRight, ImageView imageCenter, ImageView imageExtra,
      LineChart lineChart, RadioButton radioButtonFirst, RadioGroup radioGroup,
      RadioButton radioButtonSecond, SmartRefreshLayout refreshLayout, TextClock clock,
      TextView textViewMiddle, AppButton actionButton, TextView textViewBottom, TextView textViewA,
      TextView textViewB) {
        // The local field count is the number of observable values a subclass watches; it is
        // handed straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.candleStickChart = candleStickChart;
        this.imageLeft = imageLeft;
        this.textViewTop = textViewTop;
        this.imageRight = imageRight;
        this.imageCenter = imageCenter;
        this.imageExtra = imageExtra;
        this.lineChart = lineChart;
        this.radioButtonFirst = radioButtonFirst;
        this.radioGroup = radioGroup;
        this.radioButtonSecond = radioButtonSecond;
        this.refreshLayout = refreshLayout;
        this.clock = clock;
        this.textViewMiddle = textViewMiddle;
        this.actionButton = actionButton;
        this.textViewBottom = textViewBottom;
        this.textViewA = textViewA;
        this.textViewB = textViewB;
    }
}
