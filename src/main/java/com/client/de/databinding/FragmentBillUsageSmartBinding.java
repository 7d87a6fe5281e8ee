/*
 * Declares the abstract binding for a smart usage screen. It holds the root layout, a radio group
 * with four radio buttons, a scroller view pager and a bindable smart-mode flag, with all view
 * references assigned once in the constructor.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.widgets.ScrollerViewPager;

public abstract class FragmentBillUsageSmartBinding extends ViewDataBinding {
  @Bindable
  public boolean mSmartMode;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollerViewPager viewPager;

  /**
   * The subclass hands in views already resolved, in the parameter order shown. _localFieldCount
   * tells the base class how many observables may be registered.
   */
  public FragmentBillUsageSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RadioButton firstRadio, RadioButton radioFirst, RadioButton radioSecond,
      RadioButton secondRadio, RadioGroup radioGroup, ScrollerViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstRadio = firstRadio;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }
}
