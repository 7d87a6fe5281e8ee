/*
 * Abstract base for the connection address row binding, holding one bindable Site reference and
 * passing its constructor arguments straight to ViewDataBinding.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lq.data.model.Site;

public abstract class ItemConnectionAddressBinding extends ViewDataBinding {
  @Bindable
  public Site mSite;

  public ItemConnectionAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
