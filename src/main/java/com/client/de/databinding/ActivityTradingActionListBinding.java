/*
 * Abstract data binding for a screen with a title bar, a radio group of three buttons and a view
 * pager, plus one bindable view model. A concrete subclass locates the views and passes them to
 * the constructor, so every view field is set once and stays fixed.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.base.CommonViewMode;
import com.client.de.widgets.AppTitleBar;
import com.client.de.widgets.NoScrollViewPager;

public abstract class ActivityTradingActionListBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioButton thirdRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Plain field marked for the binding framework; assigning it directly does not by itself refresh
   * any view.
   */
  @Bindable
  public CommonViewMode viewModel;

  public ActivityTradingActionListBinding(Object component, View root, int localFieldCount,
      RadioButton firstRadioButton, RadioButton secondRadioButton, RadioButton thirdRadioButton,
      RadioGroup radioGroup, AppTitleBar titleBar, NoScrollViewPager viewPager) {
    super(component, root, localFieldCount);
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.radioGroup = radioGroup;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
