/*
 * Base binding for the payment list screen. It holds the refresh layout, the recycler view and a
 * frame layout, plus three bindable values: a layout manager, an adapter of receipt item view
 * models, and a PaymentViewModel. Subclasses supply the layout-manager and adapter setters and
 * decide how each value reaches the views.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.items.PaymentReceiptItemViewModel;

import com.client.de.activity.billing.detail.payment.PaymentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * These three bindable fields are written by subclass setters; this class never reads them.
     */
    @Bindable
    public RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    public BindingRecyclerViewAdapter<PaymentReceiptItemViewModel> mAdapter;
    @Bindable
    public PaymentViewModel mViewModel;

    public FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout2, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout2 = rootLayout2;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter<PaymentReceiptItemViewModel> adapter);
}
