/*
 * Binds the main fragment layout, whose root is itself the frame layout, to a
 * MainFragmentViewModel by switching that layout's background with the view model's loading state.
 * The loading ObservableField is watched in slot 0. A change to it, a new view model or
 * invalidateAll sets bits in mDirtyFlags, and executeBindings then rereads the state and applies
 * the background.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.client.de.R;
import com.client.de.BR;

public class FragmentMainBindingImpl extends FragmentMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no included layouts and no id map, mapBindings fills only slot 0, with the tagged root
    // view.
    sViewsWithIds = null;
  }

  public long mDirtyFlags = -1L;

  public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the loading state, is registered in executeBindings as slot 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[0]
        );
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit. Like 0x2 for a new view model, it falls inside the 0x7 mask
      // that drives the whole binding pass.
      mDirtyFlags = 4L;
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
      setViewModel((com.client.de.activity.container.fragments.MainFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.client.de.activity.container.fragments.MainFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFlag(((ObservableField<Boolean>) object), fieldId);
    }
    return false;
  }
  public final boolean onChangeFlag(ObservableField<Boolean> Flag, int fieldId) {
    // Only whole-object notifications, such as those sent by ObservableField.set, set 0x1 and
    // schedule a rebind; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are snapshotted and cleared under the lock, so a change during the pass leaves new
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.client.de.activity.container.fragments.MainFragmentViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelLoadingStateFlag = null;
    boolean viewModelLoadingState = false;
    android.graphics.drawable.Drawable frameLayoutLoadingBackground = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingState1 = null;

    // Every bit in use lies inside 0x7, so any change rereads the state; there is no partial path.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
            // read viewModel.loadingState
            viewModelLoadingState1 = viewModel.getLoadingState();
        }
        // Re-registering slot 0 follows the current field and detaches the listener when the view
        // model or its field is null.
        updateRegistration(0, viewModelLoadingState1);


        if (viewModelLoadingState1 != null) {
            // read viewModel.loadingState.get()
            viewModelLoadingStateFlag = viewModelLoadingState1.get();
        }


        // read android.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.get())
        viewModelLoadingState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateFlag);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelLoadingState) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // the background drawable is only set while loading
        frameLayoutLoadingBackground = ((viewModelLoadingState) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(frameLayout.getContext(), R.drawable.bg_main_loading)) : (null));
    }
    // Example: loadingState.set(false) sets 0x1, the state unboxes to false, and null is passed as
    // the background. A null field behaves the same way, because safeUnbox turns null into false.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frameLayout, frameLayoutLoadingBackground);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.loadingState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
      flag 3 (0x8L): android.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.get()) is false
      flag 4 (0x10L): android.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.get()) is true
    flag mapping end*/
}
