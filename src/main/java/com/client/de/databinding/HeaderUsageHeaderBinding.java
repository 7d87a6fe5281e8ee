/*
 * Declares the usage header's bindable state, an expanded flag and a BilSmartMeterModel, together
 * with the previous and next arrow icons and the period text view. Callers change that state
 * through the two abstract setters; HeaderUsageHeaderBindingImpl implements them and redraws the
 * three views.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lq.data.model.BilSmartMeterModel;

public abstract  class HeaderUsageHeaderBinding extends ViewDataBinding {
  @Bindable
  public boolean mExpanded;
  @Bindable
  public BilSmartMeterModel mMeterModel;
  @NonNull
  public final ImageView prevIcon;
  @NonNull
  public final ImageView nextIcon;
  @NonNull
  public final TextView periodText;

  public HeaderUsageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView prevIcon, ImageView nextIcon, TextView periodText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevIcon = prevIcon;
    this.nextIcon = nextIcon;
    this.periodText = periodText;
  }

  public abstract void setExpanded(boolean expanded);

  public abstract void setMeterModel(@Nullable BilSmartMeterModel meterModel);
}
