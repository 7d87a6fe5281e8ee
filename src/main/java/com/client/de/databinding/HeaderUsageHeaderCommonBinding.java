/*
 * Declares a common usage header's state, highlighted and expanded flags plus a
 * BillingUsageNormalModel.Usage, along with its left icon, right icon and value text view. Callers
 * change expanded and usage through the two abstract setters, while mHighlighted is exposed as a
 * public bindable field.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lq.data.model.BillingUsageNormalModel;

public abstract  class HeaderUsageHeaderCommonBinding extends ViewDataBinding {
  @Bindable
  public boolean mHighlighted;
  @Bindable
  public boolean mExpanded;
  @Bindable
  public BillingUsageNormalModel.Usage mUsage;
  @NonNull
  public final ImageView iconLeft;
  @NonNull
  public final ImageView iconRight;
  @NonNull
  public final TextView valueText;

  /**
   * The three views are passed in by a subclass and are final for the binding's lifetime.
   */
  public HeaderUsageHeaderCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconLeft, ImageView iconRight, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.valueText = valueText;
  }

  public abstract void setExpanded(boolean expanded);

  public abstract void setUsage(@Nullable BillingUsageNormalModel.Usage usage);
}
