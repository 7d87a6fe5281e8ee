/*
 * Declares the fields for the period usage fragment layout: the bindable expanded flag and view
 * model, plus the frame, the bar chart and the included footer binding, which the constructor
 * stores as given. setExpanded is left abstract, to be implemented by a concrete binding.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.billing.usage.smart.period.BillUsagePeriodViewModel;
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentBillUsagePeriodBinding extends ViewDataBinding {
  @Bindable
  public boolean mExpanded;

  @Bindable
  public BillUsagePeriodViewModel mViewModel;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final FooterUsageHeaderBinding usageView;

  public FragmentBillUsagePeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, BarChart chart, FooterUsageHeaderBinding footerUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.chart = chart;
    // The footerUsage argument is stored under the name usageView.
    this.usageView = footerUsage;
  }

  public abstract void setExpanded(boolean expanded);
}
