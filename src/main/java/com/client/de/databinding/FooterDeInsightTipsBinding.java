/*
 * Abstract data binding with no view fields, exposing two bindable values, a tips flag and a tips
 * string. Only the text setter is declared here for subclasses to implement.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FooterDeInsightTipsBinding extends ViewDataBinding {
  @Bindable
  public boolean tipsVisible;

  @Bindable
  public String tipsText;

  public abstract void setTipsText(@Nullable String tipsText);

  public FooterDeInsightTipsBinding(Object component, View root, int localFieldCount
      ) {
    super(component, root, localFieldCount);

  }
}
