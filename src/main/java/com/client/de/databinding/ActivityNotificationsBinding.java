/*
 * Declares the notifications screen's bindable view-model slot; the constructor only forwards the
 * binding component, root view and observable-field count to ViewDataBinding.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.me.notifications.NotificationsViewModel;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @Bindable
  public NotificationsViewModel mViewModel;

  public ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
