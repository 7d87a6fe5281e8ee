/*
 * Holds the payment screen's views (five inputs, ten text views and the pay button) and a bindable
 * view model for a generated subclass to bind; nothing in this class reads or writes the view
 * model.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.payment.MakePaymentViewModel;
import com.client.de.widgets.AppButton;

public abstract class ActivityMakePaymentBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final EditText referenceInput;

  @NonNull
  public final TextView referenceLabel;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final AppButton payButton;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView hintLabel;

  /**
   * No setter is declared in this class, so the subclass or direct assignment to this public field
   * supplies it.
   */
  @Bindable
  public MakePaymentViewModel mViewModel;

  /**
   * The sixteen views are stored in the order given, so the subclass must pass each slot in
   * exactly this parameter order; _localFieldCount passes through to ViewDataBinding as the number
   * of observable fields the subclass registers.
   */
  public ActivityMakePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountInput, TextView amountLabel, EditText accountInput, TextView accountLabel,
      EditText noteInput, TextView noteLabel, EditText referenceInput, TextView referenceLabel,
      TextView totalLabel, TextView feeLabel, AppButton payButton, TextView statusLabel,
      EditText codeInput, TextView codeLabel, TextView dateLabel, TextView hintLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.amountLabel = amountLabel;
    this.accountInput = accountInput;
    this.accountLabel = accountLabel;
    this.noteInput = noteInput;
    this.noteLabel = noteLabel;
    this.referenceInput = referenceInput;
    this.referenceLabel = referenceLabel;
    this.totalLabel = totalLabel;
    this.feeLabel = feeLabel;
    this.payButton = payButton;
    this.statusLabel = statusLabel;
    this.codeInput = codeInput;
    this.codeLabel = codeLabel;
    this.dateLabel = dateLabel;
    this.hintLabel = hintLabel;
  }
}
