/*
 * Abstract binding for the bill charge-items list screen. It exposes a container FrameLayout, a
 * RecyclerView and a SmartRefreshLayout, plus three bindable slots: the view model, the list's
 * layout manager and its adapter. The concrete subclass implements both abstract setters so that
 * each one marks its own dirty bit and schedules a rebind.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.client.de.activity.billing.tradingsummary.BillDetailChargeItemsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityBillDetailChargeItemsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public BillDetailChargeItemsViewModel mViewModel;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public BindingRecyclerViewAdapter<MultiItemViewModel<BillDetailChargeItemsViewModel>> mAdapter;

  public ActivityBillDetailChargeItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations record the manager and request a rebind, so the next pass applies it to
   * recyclerView. A null value is accepted.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  /**
   * Implementations record the adapter so the next pass hands it, together with the items, to the
   * RecyclerView.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter<MultiItemViewModel<BillDetailChargeItemsViewModel>> adapter);
}
