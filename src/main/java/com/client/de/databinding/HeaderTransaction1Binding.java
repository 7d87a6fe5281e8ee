/*
 * Gives the transaction header binding a public, bindable view-model slot; the subclass stores
 * into it in setViewModel and reads nothing back from it.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import seldemex.SeldeMexHead1ViewModel;

/**
 * Base binding for a transaction header holding a SeldeMexHead1ViewModel.
 */
public abstract  class HeaderTransaction1Binding extends ViewDataBinding {
  @Bindable
  public SeldeMexHead1ViewModel mViewModel;

  public HeaderTransaction1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
