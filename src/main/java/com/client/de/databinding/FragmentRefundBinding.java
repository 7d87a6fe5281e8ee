/*
 * Holds the refund layout's views as final fields, set once in the constructor, so the page can
 * read the amount field and set its texts without a view lookup. The view model sits in
 * mViewModel: a concrete subclass stores it through setViewModel, and getViewModel returns it.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.overview.refundtransfer.RefundTransferViewModel;
import com.client.de.widgets.edittext.MoneyEditText;

/**
 * Base of the fragment_refund binding (refund and transfer pages): its views and the view model.
 */
public abstract class FragmentRefundBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MoneyEditText amountEditText;

    @NonNull
    public final TextView tvBankAccount;

    @NonNull
    public final TextView refundAccountText;

    @NonNull
    public final TextView tvNoBankAvailable;

    @NonNull
    public final TextView tvRefundAmount;

    @NonNull
    public final TextView tvTipRefund;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView submitButton;

    @Bindable
    protected RefundTransferViewModel mViewModel;

    /**
     * The view arguments are stored in this order without checks; _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks.
     */
    public FragmentRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, MoneyEditText amountEditText, TextView tvBankAccount, TextView refundAccountText,
        TextView tvNoBankAvailable, TextView tvRefundAmount, TextView tvTipRefund, TextView stateText,
        TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.amountEditText = amountEditText;
        this.tvBankAccount = tvBankAccount;
        this.refundAccountText = refundAccountText;
        this.tvNoBankAvailable = tvNoBankAvailable;
        this.tvRefundAmount = tvRefundAmount;
        this.tvTipRefund = tvTipRefund;
        this.stateText = stateText;
        this.submitButton = submitButton;
    }

    /**
     * Abstract, so the concrete binding decides how a new model reaches the views; null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable RefundTransferViewModel viewModel);

    /**
     * Null until setViewModel has stored a model.
     */
    @Nullable
    public RefundTransferViewModel getViewModel() {
        return mViewModel;
    }
}
