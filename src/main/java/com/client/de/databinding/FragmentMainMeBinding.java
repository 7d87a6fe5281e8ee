/*
 * Declares the typed view holder for the MainMe screen layout: five text views, an action button
 * and two divider views kept as final fields, plus a bindable MainMeViewModel field that a
 * subclass assigns before binding.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.me.MainMeViewModel;
import com.client.de.widgets.AppButton;

public abstract class FragmentMainMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final AppButton actionButton;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  public MainMeViewModel viewModel;

  /**
   * Five parameters share the TextView type, so the compiler cannot catch a swapped argument.
   * Callers must pass the views in the declared order, which the body copies field by field.
   */
  public FragmentMainMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nicknameText, TextView phoneText, TextView balanceText, AppButton actionButton,
      TextView idText, TextView levelText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
    this.balanceText = balanceText;
    this.actionButton = actionButton;
    this.idText = idText;
    this.levelText = levelText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
