/*
 * Declares the language setting screen's binding base: six option layouts and the bindable view
 * model. The concrete binding passes the six layouts in order to the constructor, which stores
 * each one once in a final field.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.me.language.LanguageViewModel;

public abstract class ActivityLanguageSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout optionLayoutOne;

  @NonNull
  public final LinearLayout optionLayoutTwo;

  @NonNull
  public final LinearLayout optionLayoutThree;

  @NonNull
  public final LinearLayout optionLayoutFour;

  @NonNull
  public final LinearLayout optionLayoutFive;

  @NonNull
  public final LinearLayout optionLayoutSix;

  @Bindable
  public LanguageViewModel mViewModel;

  public ActivityLanguageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout optionLayoutOne, LinearLayout optionLayoutTwo,
      LinearLayout optionLayoutThree, LinearLayout optionLayoutFour, LinearLayout optionLayoutFive,
      LinearLayout optionLayoutSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionLayoutOne = optionLayoutOne;
    this.optionLayoutTwo = optionLayoutTwo;
    this.optionLayoutThree = optionLayoutThree;
    this.optionLayoutFour = optionLayoutFour;
    this.optionLayoutFive = optionLayoutFive;
    this.optionLayoutSix = optionLayoutSix;
  }
}
