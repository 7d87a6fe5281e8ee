/*
 * Abstract binding for an invoice block. It keeps three AppButton references and the balance
 * TextView, plus bindable invoice, paid and canPay values whose setters are written by the
 * generated implementation.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.model.LayoutInvoiceModel;
import com.client.de.widgets.AppButton;

public abstract class IncludeLayoutInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final AppButton primaryButton;
    @NonNull
    public final AppButton secondaryButton;
    @NonNull
    public final AppButton tertiaryButton;
    @NonNull
    public final TextView balanceView;
    /**
     * The arguments come in the order primary, secondary and tertiary button, then the balance
     * view; the implementation decides which binding slot fills each one.
     */
    public IncludeLayoutInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppButton primaryButton, AppButton secondaryButton, AppButton tertiaryButton
        , TextView balanceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.balanceView = balanceView;
    }
    
    /**
     * Written by the subclass setters before they request a rebind.
     */
    @Bindable
    public LayoutInvoiceModel mInvoice;
    @Bindable
    public boolean mPaid;
    @Bindable
    public boolean mCanPay;
    public abstract void setCanPay(boolean CanPay);
    public abstract void setInvoice(@Nullable LayoutInvoiceModel Invoice);
    public abstract void setPaid(boolean Paid);
}
