/*
 * Declares the opt-in screen's binding base, holding a message text, the submit button and the
 * bindable view model. The concrete binding passes both views in from its mapped slots, and they
 * are never reassigned.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.me.optin.DirectMarketingOptInViewModel;
import com.client.de.widgets.AppButton;

public abstract class ActivityDirectMarketingOptInBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppButton submitButton;

  @Bindable
  public DirectMarketingOptInViewModel mViewModel;

  public ActivityDirectMarketingOptInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText, AppButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.submitButton = submitButton;
  }
}
