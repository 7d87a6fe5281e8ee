/*
 * Declares the base binding for the payment success screen. It holds submitButton, which a
 * subclass constructor passes in, and a @Bindable mViewModel of type PaymentSuccessViewModel.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.payment.success.PaymentSuccessViewModel;
import com.client.de.widgets.AppButton;

public abstract class ActivityPaymentSuccessBinding extends ViewDataBinding {
    @NonNull
    public final AppButton submitButton;

    public ActivityPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppButton submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
    }
    /**
     * ActivityPaymentSuccessBindingImpl.setViewModel assigns this field and marks bit 0x2 for the
     * next pass.
     */
    @Bindable
    public PaymentSuccessViewModel mViewModel;
}
