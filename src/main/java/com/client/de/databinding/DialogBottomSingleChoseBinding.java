/*
 * Abstract data binding for a dialog layout showing a recycler view, with a bindable
 * SingleChoiceDialog as its view model. Static inflate helpers create the concrete binding from
 * the dialog_bottom_single_chose layout. Subclasses implement setViewModel to push the model into
 * the views.
 */
package com.client.de.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dialogs.SingleChoiceDialog;
import com.client.de.R;

public abstract class DialogBottomSingleChoseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public SingleChoiceDialog viewModel;

  @NonNull
  public static DialogBottomSingleChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form using the default binding component set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogBottomSingleChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // window or container itself.
    return (DialogBottomSingleChoseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_single_chose, null, false, _bindingComponent);
  }

  public abstract void setViewModel(@Nullable SingleChoiceDialog viewModel);

  public DialogBottomSingleChoseBinding(Object component, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
