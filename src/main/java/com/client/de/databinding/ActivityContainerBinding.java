/*
 * Declares the container screen's binding base, which holds one view pager and the bindable view
 * model; its constructor stores the pager handed over by the concrete binding.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.container.ContainerViewModel;
import com.client.de.widgets.NoScrollViewPager;

public abstract class ActivityContainerBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager vpContainer;

  @Bindable
  public ContainerViewModel mViewModel;

  public ActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpContainer = viewPager;
  }
}
