/*
 * Binds the empty-site layout to a SiteEmptyFragmentViewModel by recording changes as bits in
 * mDirtyFlags and applying them in executeBindings. Setting the view model or invalidating
 * everything marks bits under the object's lock and requests a rebind. The later binding pass then
 * reads the view model's commands and attaches them to the button and the refresh layout. No
 * observable fields are watched, so work is triggered only by setViewModel or invalidateAll.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.client.de.R;
import com.client.de.widgets.AppContainerLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import app.binding.refresh.SmartRefreshBindingAdapter;
import com.client.de.BR;

public class FragmentEmptySiteBindingImpl extends FragmentEmptySiteBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The empty text view carries an id rather than a binding tag, so this entry tells mapBindings
    // to put it in slot 3, where the constructor reads it.
    sViewsWithIds.put(R.id.empty_text_view, 3);
  }

  @NonNull
  public final AppContainerLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with the
   * invalidate-all bit 0x2.
   */
  public long mDirtyFlags = -1L;

  public FragmentEmptySiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentEmptySiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observables are registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (com.client.de.widgets.AppButton) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Tags used to locate bound views during mapBindings are cleared once the views are captured.
    this.siteButton.setTag(null);
    this.mboundView0 = (com.client.de.widgets.AppContainerLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.client.de.activity.container.empty.SiteEmptyFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.client.de.activity.container.empty.SiteEmptyFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving during the pass marks
      // fresh bits for another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.client.de.activity.container.empty.SiteEmptyFragmentViewModel viewModel = mViewModel;
    BindingCommand<Object> viewModelRefreshCommand = null;
    BindingCommand<Object> viewModelLogoutCommand = null;

    // Mask 0x3 means the view model was replaced or everything was invalidated; with a null view
    // model both commands stay null and are still handed to the adapters below.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.getRefreshCommand()
          viewModelRefreshCommand = viewModel.getRefreshCommand();
          // read viewModel.getLogoutCommand()
          viewModelLogoutCommand = viewModel.getLogoutCommand();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewAdapter.onClickCommand(this.siteButton, viewModelLogoutCommand, false);
      SmartRefreshBindingAdapter.bindCommand(this.refreshLayout, viewModelRefreshCommand, null);
    }
    // Refresh is disabled only on the invalidate-all bit, so a later setViewModel, which sets just
    // 0x1, rebinds the commands without repeating this call.
    if ((dirtyFlags & 0x2L) != 0) {

        SmartRefreshBindingAdapter.setRefreshEnabled(this.refreshLayout, false);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
