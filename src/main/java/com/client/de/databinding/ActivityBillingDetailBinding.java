/*
 * Abstract binding for the billing detail screen. It holds a title bar, a divider, and a radio
 * group of three tab buttons over a ViewPager. It also has bindable slots for an enabled flag, a
 * BillingDetailModel and the MainBillingDetailViewModel. The subclass maps the layout's views into
 * these fields and binds the view model's title to the divider and the first tab.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.client.de.activity.billing.detail.MainBillingDetailViewModel;
import com.client.de.widgets.AppTitleBar;
import com.lq.data.model.BillingDetailModel;

public abstract class ActivityBillingDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton tabButtonFirst;

  @NonNull
  public final RadioButton tabButtonSecond;

  @NonNull
  public final RadioButton tabButtonThird;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * As a primitive it defaults to false. The subclass fills it from the isGetData variable.
   */
  @Bindable
  public boolean mEnabled;

  @Bindable
  public BillingDetailModel mBillingDetail;

  @Bindable
  public MainBillingDetailViewModel mViewModel;

  public ActivityBillingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RadioButton tabButtonFirst, RadioButton tabButtonSecond,
      RadioButton tabButtonThird, RadioGroup tabGroup, AppTitleBar titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tabButtonFirst = tabButtonFirst;
    this.tabButtonSecond = tabButtonSecond;
    this.tabButtonThird = tabButtonThird;
    this.tabGroup = tabGroup;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
