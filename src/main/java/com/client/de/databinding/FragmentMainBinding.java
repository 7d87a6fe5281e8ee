/*
 * Declares the typed view holder for the main fragment screen: a single frame layout field and a
 * bindable MainFragmentViewModel that a subclass binds into it.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.container.fragments.MainFragmentViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @Bindable
  public MainFragmentViewModel mViewModel;

  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
