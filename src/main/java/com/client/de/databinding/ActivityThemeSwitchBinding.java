/*
 * Holds the theme switch layout's title bar view and a bindable ThemeSwitchViewModel. A subclass
 * supplies the title bar and binds the remaining views.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.me.theme.ThemeSwitchViewModel;
import com.client.de.widgets.AppTitleBar;

public abstract class ActivityThemeSwitchBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar titleBar;

  @Bindable
  public ThemeSwitchViewModel viewModel;

  public ActivityThemeSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
