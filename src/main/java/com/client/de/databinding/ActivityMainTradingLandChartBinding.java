/*
 * Declares the view references and bindable state for the landscape trading chart layout: the
 * candle and line charts, two image buttons, the day and week radios, and a title text, plus a
 * view model, a trading model and a chart-checked flag, whose setters the subclass implements.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.trading.land.MainTradingChartLandViewModel;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lq.data.model.TradingModel;

public abstract class ActivityMainTradingLandChartBinding extends ViewDataBinding {
  @NonNull
  public final CandleStickChart candleChart;

  @NonNull
  public final ImageView zoomInButton;

  @NonNull
  public final ImageView zoomOutButton;

  @NonNull
  public final LinearLayout chartContainer;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RadioButton dayRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton weekRadio;

  @NonNull
  public final TextView titleText;

  @Bindable
  public MainTradingChartLandViewModel mViewModel;

  @Bindable
  public TradingModel mTradingModel;

  @Bindable
  public boolean mChartChecked;

  /**
   * Arguments arrive in the order the subclass casts them from its bindings array; the last
   * parameter, chartTitle, is stored as titleText.
   */
  public ActivityMainTradingLandChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CandleStickChart candleChart, ImageView zoomInButton, ImageView zoomOutButton,
      LinearLayout chartContainer, LineChart lineChart, RadioButton dayRadio, RadioGroup radioGroup,
      RadioButton weekRadio, TextView chartTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candleChart = candleChart;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.chartContainer = chartContainer;
    this.lineChart = lineChart;
    this.dayRadio = dayRadio;
    this.radioGroup = radioGroup;
    this.weekRadio = weekRadio;
    this.titleText = chartTitle;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and request a rebind after storing the
   * model.
   */
  public abstract void setTradingModel(@Nullable TradingModel tradingModel);

  @Nullable
  public TradingModel getTradingModel() {
    return mTradingModel;
  }

  /**
   * getChartChecked returns false until a value is set, the default for a boolean field.
   */
  public abstract void setChartChecked(boolean chartChecked);

  public boolean getChartChecked() {
    return mChartChecked;
  }
}
