/*
 * Holds typed references to the views of a solar chart layout built on a CombinedChart, which are
 * two images and a title and a subtitle text view. It also holds the bindable SolarChartViewModel,
 * the same view model type used by the daily layout. The constructor forwards the binding
 * component, root and observable slot count to ViewDataBinding, then stores each view passed in by
 * a concrete subclass.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.solar.chart.chartcontainer.SolarChartViewModel;
import com.github.mikephil.charting.charts.CombinedChart;

public abstract class FragmentSolarChartOtherBinding extends ViewDataBinding {
  @NonNull
  public final CombinedChart chart;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public SolarChartViewModel mViewModel;

  public FragmentSolarChartOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinedChart chart, ImageView firstImage, ImageView secondImage,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
