/*
 * Binds the main billing layout to a MainBillingViewModel and its BillingUiState, including an
 * address block and a header that come from separate layouts. Four observable fields are
 * registered by slot: the view model's loading flag and the state's enabled, visible and title
 * fields. Their change callbacks set bits in mDirtyFlags. executeBindings reads only the values
 * whose bits are set, pushes them into the included bindings and views, and then runs the included
 * bindings' own passes. invalidateAll, pending checks and the lifecycle owner are passed on to
 * both included bindings so they stay in step with this one.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.client.de.R;
import com.client.de.widgets.AppContainerLayout;
import com.client.de.widgets.AppContentLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import app.binding.refresh.SmartRefreshBindingAdapter;

import app.billing.BillingUiState;
import com.client.de.BR;

public class FragmentMainBillingBindingImpl extends FragmentMainBillingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven view slots in total. The view in slot 2 includes include_address as slot 4, and the
    // view in slot 3 includes header_main_billing as slot 5, so mapBindings fills those slots with
    // child binding objects rather than views.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(2, 
      new String[] {"include_address"},
      new int[] {4},
      new int[] {com.client.de.R.layout.include_address});
    sIncludes.setIncludes(3, 
      new String[] {"header_main_billing"},
      new int[] {5},
      new int[] {com.client.de.R.layout.header_main_billing});
    sViewsWithIds = new SparseIntArray();
    // The view with id disabled_linear_view goes to slot 6 and is passed up as frameLayout.
    sViewsWithIds.put(R.id.disabled_linear_view, 6);
  }

  @NonNull
  public final AppContainerLayout mboundView0;

  @NonNull
  public final AppContentLayout mboundView3;

  @Nullable
  public final IncludeAddressBinding mboundView41;

  @Nullable
  public final HeaderMainBillingBinding mboundView51;

  /**
   * Bits follow the flag mapping at the end of the class. Starting at -1 marks everything dirty
   * until the constructor's invalidateAll sets just 0x20.
   */
  public long mDirtyFlags = -1L;

  public FragmentMainBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentMainBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields match the four updateRegistration slots, 0 to 3, used in executeBindings.
    super(bindingComponent, root, 4
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.linearLayout.setTag(null);
    this.mboundView0 = (com.client.de.widgets.AppContainerLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView41 = (IncludeAddressBinding) bindings[4];
    // Registering the included binding as contained routes its rebind requests through this
    // binding.
    setContainedBinding(this.mboundView41);
    this.mboundView3 = (com.client.de.widgets.AppContentLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView51 = (HeaderMainBillingBinding) bindings[5];
    setContainedBinding(this.mboundView51);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 alone is the invalidate-all bit, and every mask tested in executeBindings includes
      // it, so a full pass rereads every value.
      mDirtyFlags = 32L;
    }
    // Included bindings keep their own dirty flags, so they are invalidated here as well.
    mboundView41.invalidateAll();
    mboundView51.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      // Pending work in either included binding counts as pending for this one.
      if (mboundView41.hasPendingBindings()) {
          return true;
      }
      if (mboundView51.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.client.de.activity.billing.MainBillingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.client.de.activity.billing.MainBillingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 marks a new view model. Every mask in executeBindings includes it, so every group
      // rebinds, just as with 0x20.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed on to both included bindings so all three share the same lifecycle
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
      mboundView41.setLifecycleOwner(lifecycleOwner);
      mboundView51.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers are the ones given to updateRegistration: 0 loading flag, 1 enabled, 2 visible,
    // 3 title. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeStateFlag(((ObservableField<Boolean>) object), fieldId);
      case 1 :
        return onChangeEnabledFlag(((ObservableField<Boolean>) object), fieldId);
      case 2 :
        return onChangeVisibleFlag(((ObservableField<Boolean>) object), fieldId);
      case 3 :
        return onChangeTitle(((ObservableField<String>) object), fieldId);
    }
    return false;
  }
  public final boolean onChangeStateFlag(ObservableField<Boolean> StateFlag, int fieldId) {
    // Only a whole-object change (BR._all), which ObservableField.set sends, marks the bit; any
    // other field id returns false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeEnabledFlag(ObservableField<Boolean> EnabledFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeVisibleFlag(ObservableField<Boolean> VisibleFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so changes arriving mid-pass set fresh bits
      // and schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.client.de.activity.billing.MainBillingViewModel viewModel = mViewModel;
    int viewModelStateFlagViewVISIBLEViewINVISIBLE = 0;
    boolean viewModelStateFlagViewVISIBLEViewINVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateFlag = false;
    BillingUiState viewModelUiState = null;
    java.lang.String viewModelUiStateTitleGet = null;
    java.lang.Boolean mboundView41InvisibleHFlag1 = null;
    boolean mboundView41InvisibleHFlagViewModelUiStateVisibleGetAndroidxDatabindingViewDataBindingSafeUnboxMboundView41InvisibleHFlag = false;
    java.lang.Boolean mboundView41EnabledHFlagViewModelUiStateEnabledGet1 = null;
    boolean mboundView41EnabledHFlagViewModelUiStateEnabledGetAndroidxDatabindingViewDataBindingSafeUnboxMboundView41EnabledHFlagViewModelUiStateEnabledGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelUiStateTitle = null;
    BindingCommand<Object> viewModelUiStateRefreshCommand = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelUiStateVisible = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateFlag = null;
    java.lang.Boolean viewModelStateFlagGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelUiStateEnabled = null;

    if ((dirtyFlags & 0x3fL) != 0) {

        // Mask 0x3e covers everything except the loading flag, so a change to that flag alone
        // (0x1) skips reading uiState.
        if ((dirtyFlags & 0x3eL) != 0) {

            if (viewModel != null) {
                // read viewModel.getUiState()
                viewModelUiState = viewModel.getUiState();
            }
            // 0x32 is the enabled bit (0x2) plus the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.enabled
                        viewModelUiStateEnabled = viewModelUiState.getEnabled();
                    }
                    // Re-registering slot 1 moves the listener to the current enabled field, or
                    // drops it when the field or uiState is null.
                    updateRegistration(1, viewModelUiStateEnabled);


                    // A null field or a null value unboxes to false through safeUnbox, so
                    // setActive then receives false.
                    if (viewModelUiStateEnabled != null) {
                        // read viewModel.uiState.enabled.get()
                        mboundView41EnabledHFlagViewModelUiStateEnabledGet1 = viewModelUiStateEnabled.get();
                    }
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.uiState.enabled.get())
                    mboundView41EnabledHFlagViewModelUiStateEnabledGetAndroidxDatabindingViewDataBindingSafeUnboxMboundView41EnabledHFlagViewModelUiStateEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(mboundView41EnabledHFlagViewModelUiStateEnabledGet1);
            }
            // Visible follows the same pattern under mask 0x34, read from getCommonVisibleField
            // and watched in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.visible
                        viewModelUiStateVisible = viewModelUiState.getCommonVisibleField();
                    }
                    updateRegistration(2, viewModelUiStateVisible);


                    if (viewModelUiStateVisible != null) {
                        // read viewModel.uiState.visible.get()
                        mboundView41InvisibleHFlag1 = viewModelUiStateVisible.get();
                    }
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.uiState.visible.get())
                    mboundView41InvisibleHFlagViewModelUiStateVisibleGetAndroidxDatabindingViewDataBindingSafeUnboxMboundView41InvisibleHFlag = androidx.databinding.ViewDataBinding.safeUnbox(mboundView41InvisibleHFlag1);
            }
            // The refresh command is not observable, so it is reread only when the view model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.refreshCommand
                        viewModelUiStateRefreshCommand = viewModelUiState.getRefreshCommand();
                    }
            }
            // Title uses slot 3 under mask 0x38; a null field or null uiState leaves the text
            // null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.title
                        viewModelUiStateTitle = viewModelUiState.getTitle();
                    }
                    updateRegistration(3, viewModelUiStateTitle);


                    if (viewModelUiStateTitle != null) {
                        // read viewModel.uiState.title.get()
                        viewModelUiStateTitleGet = viewModelUiStateTitle.get();
                    }
            }
        }

        // Example: setting the loading field to true sets only 0x1, so this block runs, the 0x3e
        // block is skipped, and the content layout becomes VISIBLE. False or null gives INVISIBLE,
        // which still keeps its space in the layout.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stateFlag
                    viewModelStateFlag = viewModel.getLoading();
                }
                // The loading flag is read through getLoading and watched in slot 0.
                updateRegistration(0, viewModelStateFlag);


                if (viewModelStateFlag != null) {
                    // read viewModel.stateFlag.get()
                    viewModelStateFlagGet = viewModelStateFlag.get();
                }
                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.stateFlag.get())
                viewModelStateFlagViewVISIBLEViewINVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateFlag = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateFlagGet);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelStateFlagViewVISIBLEViewINVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateFlag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.stateFlag.get()) ? View.VISIBLE : View.INVISIBLE
                viewModelStateFlagViewVISIBLEViewINVISIBLE = ((viewModelStateFlagViewVISIBLEViewINVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateFlag) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
    }
    // Each write below is gated by the same mask that read its value, so a view is touched only
    // when its source changed; a title-only change (0x8) calls just setText.
    if ((dirtyFlags & 0x38L) != 0) {

        this.mboundView41.setText(viewModelUiStateTitleGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        this.mboundView41.setActive(mboundView41EnabledHFlagViewModelUiStateEnabledGetAndroidxDatabindingViewDataBindingSafeUnboxMboundView41EnabledHFlagViewModelUiStateEnabledGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        this.mboundView41.setVisible(mboundView41InvisibleHFlagViewModelUiStateVisibleGetAndroidxDatabindingViewDataBindingSafeUnboxMboundView41InvisibleHFlag);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.mboundView3.setVisibility(viewModelStateFlagViewVISIBLEViewINVISIBLE);
    }
    // The header binding receives the whole view model, and the refresh layout its command, only
    // when the view model is replaced or everything is invalidated.
    if ((dirtyFlags & 0x30L) != 0) {

        this.mboundView51.setViewModel(viewModel);
        SmartRefreshBindingAdapter.bindCommand(this.refreshLayout, viewModelUiStateRefreshCommand, null);
    }
    // Included bindings run their own passes last, after they have received the values set above.
    executeBindingsOn(mboundView41);
    executeBindingsOn(mboundView51);
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.stateFlag
      flag 1 (0x2L): viewModel.uiState.enabled
      flag 2 (0x4L): viewModel.uiState.visible
      flag 3 (0x8L): viewModel.uiState.title
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): invalidate all
      flag 6 (0x40L): android.databinding.ViewDataBinding.safeUnbox(viewModel.stateFlag.get()) is false
      flag 7 (0x80L): android.databinding.ViewDataBinding.safeUnbox(viewModel.stateFlag.get()) is true
    flag mapping end*/
}
