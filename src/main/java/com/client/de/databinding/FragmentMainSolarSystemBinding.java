/*
 * Declares the two views of the solar-system screen, a scroll container and a SmartRefreshLayout,
 * together with the bindable view-model slot that a generated subclass binds.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.solar.MainSolarSystemViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainSolarSystemBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The bindable view-model slot; it is declared here, and this class's code never assigns it.
   */
  @Bindable
  public MainSolarSystemViewModel mViewModel;

  public FragmentMainSolarSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView scrollContainer, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollContainer = scrollContainer;
    this.refreshLayout = refreshLayout;
  }
}
