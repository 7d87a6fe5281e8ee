/*
 * Declares the view references and the bindable viewModel variable for a screen with a
 * RecyclerView inside a SmartRefreshLayout. A concrete subclass supplies the view instances
 * through the constructor and fills in how the view model drives them.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.billing.detail.refundtransfer.RefundTransferHistoryViewModel;

/**
 * This class holds all bindings from one or more layout files.
 */
public abstract class FragmentRefundTransferHistoryBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @androidx.databinding.Bindable
    public RefundTransferHistoryViewModel viewModel;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The two views arrive already located by the subclass. _localFieldCount sizes how many
     * observables the subclass may register.
     */
    public FragmentRefundTransferHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
