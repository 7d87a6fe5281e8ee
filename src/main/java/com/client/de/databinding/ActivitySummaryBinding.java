/*
 * Holds the summary layout's root FrameLayout and a bindable SummaryContainerViewModel, and the
 * subclass supplies the container view.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.summary.SummaryContainerViewModel;

public abstract class ActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  public SummaryContainerViewModel viewModel;

  public ActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
