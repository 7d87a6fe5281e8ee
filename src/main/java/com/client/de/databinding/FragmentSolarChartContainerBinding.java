/*
 * Holds typed references to the views of the solar chart container layout, which are four radio
 * buttons in a radio group and a paging view, plus the bindable view model. A concrete subclass
 * resolves these views from its binding array and passes them to the constructor. The constructor
 * forwards the binding component, root and observable slot count to ViewDataBinding, then stores
 * each view.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.solar.chart.chartcontainer.SolarChartContainerViewModel;
import com.client.de.widgets.ScrollerViewPager;

public abstract class FragmentSolarChartContainerBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioButton thirdRadioButton;

  @NonNull
  public final RadioButton fourthRadioButton;

  @NonNull
  public final ScrollerViewPager viewPager;

  /**
   * Set through the subclass's setViewModel and read on each binding pass to decide whether the
   * first tab is visible.
   */
  @Bindable
  public SolarChartContainerViewModel mViewModel;

  public FragmentSolarChartContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton firstRadioButton, RadioGroup radioGroup, RadioButton secondRadioButton,
      RadioButton thirdRadioButton, RadioButton fourthRadioButton, ScrollerViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRadioButton = firstRadioButton;
    this.radioGroup = radioGroup;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.fourthRadioButton = fourthRadioButton;
    this.viewPager = viewPager;
  }
}
