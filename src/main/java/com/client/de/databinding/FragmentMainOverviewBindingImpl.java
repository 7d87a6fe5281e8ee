/*
 * Binds the main overview screen to a MainOverviewViewModel, whose nested LayoutInvoiceViewModel
 * supplies the title, status, indicator, action visibility, invoice model and click and refresh
 * commands. It nests an include_layout_invoice binding, and passes down to it invalidation,
 * lifecycle owner, pending-binding checks and execution. Changes to six observables, the view
 * model or the child binding set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears that word, re-reads only the values whose bits are set,
 * re-registers those observables and writes the results into the views.
 */
package com.client.de.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.client.de.R;
import com.client.de.activity.overview.MainOverviewViewModel;
import com.client.de.model.LayoutInvoiceModel;
import com.client.de.widgets.AppContainerLayout;
import com.client.de.widgets.AppTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import viewmodel.LayoutInvoiceViewModel;

import app.binding.refresh.SmartRefreshBindingAdapter;
import com.client.de.BR;

public class FragmentMainOverviewBindingImpl extends FragmentMainOverviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The 11 slots match the bindings array size; view index 2 (contentLayout) holds the included
    // invoice layout, whose binding is stored at index 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(2, 
        new String[] {"include_layout_invoice"},
        new int[] {9},
        new int[] {R.layout.include_layout_invoice});
    sViewsWithIds = new SparseIntArray();
    // The title bar is found by its id and has no binding expressions, so it takes index 10 in the
    // bindings array.
    sViewsWithIds.put(R.id.title_bar, 10);
  }

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconView;

  /**
   * Bits 0x1 to 0x20 follow observable local ids 0 to 5, 0x40 follows the included invoice
   * binding, 0x80 the view model and 0x100 a full invalidation.
   */
  public long mDirtyFlags = -1L;

  public FragmentMainOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public FragmentMainOverviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Seven local ids: 0 to 5 are the observables registered in executeBindings and 6 is the
    // included invoice binding, as handled in onFieldChange.
    super(bindingComponent, root, 7
        , (TextView) bindings[7]
        , (LinearLayout) bindings[2]
        , (IncludeLayoutInvoiceBinding) bindings[9]
        , (AppContainerLayout) bindings[0]
        , (SmartRefreshLayout) bindings[1]
        , (AppTitleBar) bindings[10]
        , (TextView) bindings[4]
        );
    this.actionText.setTag(null);
    this.contentLayout.setTag(null);
    // Links the child binding to this one so that its changes can reach this binding; it is not
    // tag-cleared like the plain views.
    setContainedBinding(this.invoiceLayout);
    this.rootContainer.setTag(null);
    this.titleView = (TextView) bindings[3];
    this.titleView.setTag(null);
    this.amountView = (TextView) bindings[5];
    this.amountView.setTag(null);
    this.dividerView = (View) bindings[6];
    this.dividerView.setTag(null);
    this.iconView = (ImageView) bindings[8];
    this.iconView.setTag(null);
    this.refreshLayout.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The child is invalidated too, because its own dirty flags are separate and
        // executeBindingsOn only runs it if it has pending work.
        mDirtyFlags = 0x100L;
    }
    invoiceLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included invoice binding counts as pending for this screen.
    if (invoiceLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MainOverviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MainOverviewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x80 is in every mask below, so a new or null view model rebinds all views and commands.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included invoice binding gets the same lifecycle owner.
    invoiceLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return markDirtyBit0((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return markDirtyBit1((ObservableField<LayoutInvoiceModel>) object, fieldId);
      case 2 :
        return markDirtyBit2Text((ObservableField<String>) object, fieldId);
      case 3 :
        return markDirtyBit3((ObservableField<Boolean>) object, fieldId);
      case 4 :
        return markDirtyBit4((ObservableField<String>) object, fieldId);
      case 5 :
        return markDirtyBit5((ObservableField<Boolean>) object, fieldId);
      case 6 :
        // Case 6 is the included binding; its bit 0x40 only brings on a rebind pass, in which
        // executeBindingsOn at the end runs the child.
        return markDirtyBit6((IncludeLayoutInvoiceBinding) object, fieldId);
    }
    return false;
  }

  public final boolean markDirtyBit0(ObservableField<Boolean> ObservableBoolean1, int fieldId) {
    if (fieldId == com.client.de.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean markDirtyBit1(ObservableField<LayoutInvoiceModel> ObservableField2, int fieldId) {
    if (fieldId == com.client.de.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean markDirtyBit2Text(ObservableField<String> statusText1, int fieldId) {
    if (fieldId == com.client.de.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean markDirtyBit3(ObservableField<Boolean> ObservableBoolean3, int fieldId) {
    if (fieldId == com.client.de.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean markDirtyBit4(ObservableField<String> title2, int fieldId) {
    if (fieldId == com.client.de.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean markDirtyBit5(ObservableField<Boolean> ObservableBoolean4, int fieldId) {
    if (fieldId == com.client.de.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  public final boolean markDirtyBit6(IncludeLayoutInvoiceBinding invoiceBinding, int fieldId) {
    if (fieldId == com.client.de.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainOverviewViewModel viewModel = this.mViewModel;
    int contentVisibility = 0;
    int dividerVisibility = 0;
    Drawable indicatorDrawable = null;
    LayoutInvoiceModel invoiceModel = null;
    BindingCommand<Object> amountCommand = null;
    BindingCommand<Object> iconCommand = null;
    String statusValue = null;
    String titleValue = null;
    int actionVisibility = 0;
    BindingCommand<Object> refreshCommand = null;
    BindingCommand<Object> actionCommand = null;

    // The mask 0x1bf leaves out 0x40, so a change that comes only from the child binding
    // recomputes nothing here.
    if ((dirtyFlags & 0x1bfL) != 0) {
      // Mask 0x1a0 is content visibility plus the view-model and invalidate bits; a missing field
      // or null Boolean gives GONE.
      long contentFlags = dirtyFlags & 0x1a0L;
      if (contentFlags != 0) {
        ObservableField<Boolean> contentVisible = viewModel != null ? viewModel.getContentVisible() : null;
        updateRegistration(5, contentVisible);
        boolean visible = ViewDataBinding.safeUnbox(contentVisible != null ? contentVisible.get() : null);
        if (contentFlags != 0) {
          dirtyFlags |= visible ? 0x1000L : 0x800L;
        }
        contentVisibility = visible ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x19fL) != 0) {
        // Every value in the inner block comes from this nested object, so a null view model or a
        // null result leaves all of them null or false.
        LayoutInvoiceViewModel observables = viewModel != null ? viewModel.getObservables() : null;
        long indicatorFlags = dirtyFlags & 0x181L;
        // With the indicator active, dividerView shows and titleView gets ic_expanded on its left;
        // when it is inactive or missing, the divider is GONE and ic_collapsed is used.
        if (indicatorFlags != 0) {
          ObservableField<Boolean> indicatorActive = observables != null ? observables.getIndicatorActive() : null;
          updateRegistration(0, indicatorActive);
          boolean active = ViewDataBinding.safeUnbox(indicatorActive != null ? indicatorActive.get() : null);
          if (indicatorFlags != 0) {
            if (active) {
              dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
            } else {
              dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
            }
          }
          dividerVisibility = active ? View.VISIBLE : View.GONE;
          // The drawable is loaded with the title view's context, so it is taken from the same
          // resources as the view it decorates.
          Context context = titleView.getContext();
          int drawableRes = active ? R.drawable.ic_expanded : R.drawable.ic_collapsed;
          indicatorDrawable = AppCompatResources.getDrawable(context, drawableRes);
        }
        if ((dirtyFlags & 0x182L) != 0) {
          ObservableField<LayoutInvoiceModel> invoiceField = observables != null ? observables.getInvoiceField() : null;
          updateRegistration(1, invoiceField);
          // A null field leaves invoiceModel null, and setInvoice then gets null under mask 0x182.
          if (invoiceField != null) {
            invoiceModel = invoiceField.get();
          }
        }
        // Commands are only re-read for a new view model or a full invalidation, never when one
        // observable fires.
        if ((dirtyFlags & 0x180L) != 0 && observables != null) {
          amountCommand = observables.getAmountClickCommand();
          iconCommand = observables.getIconClickCommand();
          refreshCommand = observables.getRefreshCommand();
          actionCommand = observables.getActionClickCommand();
        }
        // For example, if only the status field (id 2) fires, dirtyFlags is 0x4: 0x1bf and 0x19f
        // match, 0x184 matches, and the only view write is statusText's text.
        if ((dirtyFlags & 0x184L) != 0) {
          ObservableField<String> statusField = observables != null ? observables.getStatusText() : null;
          updateRegistration(2, statusField);
          if (statusField != null) {
            statusValue = statusField.get();
          }
        }
        long actionFlags = dirtyFlags & 0x188L;
        if (actionFlags != 0) {
          ObservableField<Boolean> actionVisible = observables != null ? observables.getActionVisible() : null;
          updateRegistration(3, actionVisible);
          boolean visible = ViewDataBinding.safeUnbox(actionVisible != null ? actionVisible.get() : null);
          if (actionFlags != 0) {
            dirtyFlags |= visible ? 0x10000L : 0x8000L;
          }
          actionVisibility = visible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x190L) != 0) {
          ObservableField<String> titleField = observables != null ? observables.getTitleText() : null;
          updateRegistration(4, titleField);
          if (titleField != null) {
            titleValue = titleField.get();
          }
        }
      }
    }
    if ((dirtyFlags & 0x188L) != 0) {
      this.actionText.setVisibility(actionVisibility);
    }
    if ((dirtyFlags & 0x180L) != 0) {
      ViewAdapter.onClickCommand(this.actionText, actionCommand, false);
      ViewAdapter.onClickCommand(this.amountView, amountCommand, false);
      ViewAdapter.onClickCommand(this.iconView, iconCommand, false);
      // The refresh command is handed over with null as the last argument.
      SmartRefreshBindingAdapter.onRefreshLoadMoreCommand(this.refreshLayout, refreshCommand, null);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      this.contentLayout.setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      this.invoiceLayout.setInvoice(invoiceModel);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      TextViewBindingAdapter.setDrawableLeft(this.titleView, indicatorDrawable);
      this.dividerView.setVisibility(dividerVisibility);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, titleValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      TextViewBindingAdapter.setText(this.statusText, statusValue);
    }
    // Runs every pass, even when none of this binding's masks matched, so pending work in the
    // included invoice layout is still carried out.
    executeBindingsOn(invoiceLayout);
  }
}
