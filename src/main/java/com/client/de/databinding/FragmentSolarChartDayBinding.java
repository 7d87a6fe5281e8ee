/*
 * Holds typed references to the views of the daily solar chart layout, which are a line chart, two
 * images and two text views, plus the bindable SolarChartViewModel. A concrete subclass resolves
 * the views from its binding array. The constructor takes the second image before the first, so
 * callers must pass them in that order.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.solar.chart.chartcontainer.SolarChartViewModel;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentSolarChartDayBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  public SolarChartViewModel mViewModel;

  public FragmentSolarChartDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, ImageView secondImage, ImageView firstImage, TextView titleText,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.secondImage = secondImage;
    this.firstImage = firstImage;
    this.titleText = titleText;
    this.titleTextView = titleTextView;
  }
}
