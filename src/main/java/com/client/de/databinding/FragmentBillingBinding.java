/*
 * Declares the abstract binding for a billing detail list. It holds a frame layout containing a
 * pull-to-refresh layout and a recycler view, plus a bindable layout manager, adapter and
 * DetailBillingViewModel that the subclass turns into view state.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.client.de.activity.billing.detail.billing.DetailBillingViewModel;
import com.client.de.adapter.DetailBillingAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBillingBinding extends ViewDataBinding {
  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public DetailBillingAdapter mAdapter;

  @Bindable
  public DetailBillingViewModel mViewModel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. A null layout
   * manager is passed on to the recycler view unchanged.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  /**
   * Accepts null. The adapter is applied together with the view model's item binding and invoice
   * item list.
   */
  public abstract void setAdapter(@Nullable DetailBillingAdapter adapter);
}
