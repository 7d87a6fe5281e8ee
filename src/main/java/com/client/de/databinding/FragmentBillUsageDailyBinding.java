/*
 * Declares the view references and the bindable view-model slot for the daily usage fragment
 * layout. The constructor only stores the chart, frame and included footer binding that a concrete
 * subclass such as FragmentBillUsageDailyBindingImpl passes in.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.billing.usage.smart.daily.BillUsageDailyViewModel;
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentBillUsageDailyBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chart;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FooterUsageHeaderBinding footerUsage;

  /**
   * Written by the subclass's setViewModel and copied into a local at the start of each
   * executeBindings pass.
   */
  @Bindable
  public BillUsageDailyViewModel mViewModel;

  public FragmentBillUsageDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chart, FrameLayout frame, FooterUsageHeaderBinding footerUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.frame = frame;
    this.footerUsage = footerUsage;
  }
}
