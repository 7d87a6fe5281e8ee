/*
 * Binds one invoice row to an InvoiceItemViewModel, redrawing only what changed. setViewModel sets
 * one dirty bit, and the view model's tradings and invoice ObservableFields, registered in
 * executeBindings under local ids 0 and 1, set two more through onFieldChange. executeBindings
 * snapshots the bits, re-reads the fields they touch and writes the amount, the period, the status
 * text with its colour and background, the PDF icon and CR label visibility, the two click
 * commands and the trading list. A paid invoice gets the paid status look; otherwise isCredit()
 * chooses credit or debit styling.
 */
package com.client.de.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import adapter.InvoiceListAdapter;

import app.billing.items.InvoiceItemViewModel;

import com.lq.data.model.BillHistoryBillingModel;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import app.dialog.DateTextUtils;
import com.client.de.R;
import com.client.de.BR;

public class ItemMainBillingBindingImpl extends ItemMainBillingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Dirty-flag bits: 0x1 tradings field, 0x2 invoice field, 0x4 view model, 0x8 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemMainBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6: the root plus the six views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMainBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match registration slots 0 (tradings) and 1 (invoice), used in
        // executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.statusIcon.setTag(null);
        this.listContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paidText.setTag(null);
        this.amountText.setTag(null);
        this.periodText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests (0xf, 0xd, 0xc, 0xe), so it
                // refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InvoiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InvoiceItemViewModel ViewModel) {
        // Bit 0x4 also lies in masks 0xd, 0xc and 0xe, so a new view model re-reads tradings,
        // commands and invoice and re-registers both fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the casts rely on slot 0
        // holding the tradings field and slot 1 the invoice field.
        switch (localFieldId) {
            case 0 :
                return onTradingsChanged((ObservableField<List<BillHistoryBillingModel.Invoice.Trading>>) object, fieldId);
            case 1 :
                return onInvoiceChanged((ObservableField<BillHistoryBillingModel.Invoice>) object, fieldId);
        }
        return false;
    }
    public final boolean onTradingsChanged(ObservableField<List<BillHistoryBillingModel.Invoice.Trading>> ViewModelTradings, int fieldId) {
        // Only BR._all counts, which is the id an ObservableField reports when its value is set;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onInvoiceChanged(ObservableField<BillHistoryBillingModel.Invoice> ViewModelInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InvoiceItemViewModel viewModel = mViewModel;
        List<BillHistoryBillingModel.Invoice.Trading> tradings;
        BindingCommand<Object> openPdfCommand;
        BillHistoryBillingModel.Invoice invoice;
        boolean paid;
        String amountLabel;
        BindingCommand<Object> expandCommand;
        int amountShowCRVisibility;
        int pdfVisibility;
        String status;
        String period;
        readInvoice: {
            // Nothing inside this block runs unless one of the four real dirty bits is set; its
            // outputs fall back to defaults below whenever the invoice is not re-read.
            if ((0xfL & dirtyFlags) != 0L) {
                if ((dirtyFlags & 0xdL) != 0L) {
                    ObservableField<List<BillHistoryBillingModel.Invoice.Trading>> tradingsField;
                    if (viewModel != null) {
                        tradingsField = viewModel.getTradings();
                    } else {
                        tradingsField = null;
                    }
                    // Re-registering slot 0 moves the listener to the current tradings field; with
                    // a null view model the field is null and the slot is left without a listener.
                    updateRegistration(0, tradingsField);
                    if (tradingsField != null) {
                        tradings = tradingsField.get();
                    } else {
                        tradings = null;
                    }
                } else {
                    tradings = null;
                }
                // Commands are read only when the view model changed or on a full rebind; a
                // tradings or invoice change alone leaves the click handlers as they were.
                if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                    openPdfCommand = viewModel.getOpenPdfCommand();
                    expandCommand = viewModel.getExpandCommand();
                } else {
                    openPdfCommand = null;
                    expandCommand = null;
                }
                long invoiceDirty = dirtyFlags & 0xeL;
                if (invoiceDirty != 0L) {
                    ObservableField<BillHistoryBillingModel.Invoice> invoiceField;
                    if (viewModel != null) {
                        invoiceField = viewModel.getInvoice();
                    } else {
                        invoiceField = null;
                    }
                    updateRegistration(1, invoiceField);
                    if (invoiceField != null) {
                        invoice = invoiceField.get();
                    } else {
                        invoice = null;
                    }
                    String pdfPath;
                    boolean amountShowCR;
                    String billingPeriod;
                    String shownAmount;
                    // A null invoice yields null texts, an unpaid state, no PDF path and no CR
                    // label.
                    if (invoice != null) {
                        pdfPath = invoice.getPdf_path();
                        amountShowCR = invoice.isAmountShowCR();
                        status = invoice.getStatus();
                        billingPeriod = invoice.getBilling_period();
                        shownAmount = invoice.showAmount();
                        paid = invoice.isPaid();
                    } else {
                        shownAmount = null;
                        paid = false;
                        pdfPath = null;
                        amountShowCR = false;
                        status = null;
                        billingPeriod = null;
                    }
                    if (invoiceDirty != 0L) {
                        dirtyFlags |= amountShowCR ? 0x8000L : 0x4000L;
                    }
                    if ((dirtyFlags & 0xeL) != 0L) {
                        if (paid) {
                            // Unpaid invoices set local bits 0x10 and 0x40, which later enable the
                            // credit/debit colour and background; paid invoices set 0x20 and 0x80
                            // instead, so that block is skipped.
                            dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                        }
                    }
                    // TextUtils.isEmpty treats null and an empty string alike, so either hides the
                    // status icon, while a non-empty path shows it.
                    boolean noPdf = TextUtils.isEmpty(pdfPath);
                    int goneVisibility = View.GONE;
                    amountShowCRVisibility = amountShowCR ? View.VISIBLE : View.GONE;
                    period = DateTextUtils.periodOrEmpty(billingPeriod);
                    // For example, an amount of "40.00" from showAmount() becomes "$40.00".
                    amountLabel = "$" + shownAmount;
                    if ((dirtyFlags & 0xeL) != 0L) {
                        dirtyFlags |= noPdf ? 0x2000L : 0x1000L;
                    }
                    pdfVisibility = !noPdf ? View.VISIBLE : goneVisibility;
                    // Leaving the block here keeps the values just computed; the assignments after
                    // the block only supply defaults when the invoice was not re-read.
                    break readInvoice;
                }
                invoice = null;
                amountLabel = null;
            } else {
                invoice = null;
                tradings = null;
                openPdfCommand = null;
                amountLabel = null;
                expandCommand = null;
            }
            // These defaults are never written to views, since every view they feed is guarded by
            // the same 0xe invoice mask.
            amountShowCRVisibility = 0;
            paid = false;
            pdfVisibility = 0;
            status = null;
            period = null;
        }
        int statusColor;
        Drawable statusBackground;
        // Runs only for an unpaid, re-read invoice: an unpaid credit invoice gets colour
        // billing_status_credit and drawable bg_status_credit, and a debit one gets the debit
        // pair.
        if ((dirtyFlags & 0x50L) != 0L) {
            boolean credit;
            if (invoice != null) {
                credit = invoice.isCredit();
            } else {
                credit = false;
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                dirtyFlags |= credit ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= credit ? 0x800L : 0x400L;
            }
            statusColor = (dirtyFlags & 0x40L) != 0L ? ViewDataBinding.getColorFromResource(statusText, credit ? R.color.billing_status_credit : R.color.billing_status_debit) : 0;
            if ((0x10L & dirtyFlags) != 0L) {
                Context context;
                int drawableId;
                if (credit) {
                    context = statusText.getContext();
                    drawableId = R.drawable.bg_status_credit;
                } else {
                    context = statusText.getContext();
                    drawableId = R.drawable.bg_status_debit;
                }
                statusBackground = AppCompatResources.getDrawable(context, drawableId);
            } else {
                statusBackground = null;
            }
        } else {
            statusBackground = null;
            statusColor = 0;
        }
        long invoiceChanged = dirtyFlags & 0xeL;
        if (invoiceChanged != 0L) {
            // A paid invoice overrides the credit/overdue look
            if (paid) {
                statusBackground = AppCompatResources.getDrawable(statusText.getContext(), R.drawable.bg_status_paid);
            }
            if (paid) {
                statusColor = ViewDataBinding.getColorFromResource(statusText, R.color.billing_status_paid);
            }
        } else {
            // When the invoice did not change, the status views are not written, so these nulls
            // are never applied.
            statusBackground = null;
            statusColor = 0;
        }
        if (invoiceChanged != 0L) {
            this.statusIcon.setVisibility(pdfVisibility);
            this.paidText.setVisibility(amountShowCRVisibility);
            TextViewBindingAdapter.setText(this.amountText, amountLabel);
            TextViewBindingAdapter.setText(this.periodText, period);
            ViewBindingAdapter.setBackground(this.statusText, statusBackground);
            TextViewBindingAdapter.setText(this.statusText, status);
            this.statusText.setTextColor(statusColor);
        }
        // The PDF command goes on the status icon and the expand command on the whole row.
        if ((0xcL & dirtyFlags) != 0L) {
            ViewAdapter.onClickCommand(this.statusIcon, openPdfCommand, false);
            ViewAdapter.onClickCommand(this.rootLayout, expandCommand, false);
        }
        // The trading list is rebuilt through InvoiceListAdapter.setTradings on a tradings change,
        // a new view model or a full rebind, and is passed null when there is no view model.
        if ((dirtyFlags & 0xdL) != 0L) {
            InvoiceListAdapter.setTradings(this.listContainer, tradings);
        }
    }
}
