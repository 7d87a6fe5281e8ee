/*
 * Fills an invoice block from a LayoutInvoiceModel and a paid flag. setInvoice and setPaid store
 * their value, set bit 0x1 or 0x4 in mDirtyFlags, notify listeners and schedule a rebind. When bit
 * 0x1 or the full-refresh bit 0x8 is set, executeBindings reads each model getter once and derives
 * texts, colours, a title size and many visibilities. Bit 0x4 or 0x8 affects only the primary
 * button. A null model leaves every derived boolean false and hides the whole block.
 */
package com.client.de.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.client.de.model.LayoutInvoiceModel;

import app.dialog.DateTextUtils;
import com.client.de.R;
import com.client.de.BR;

public class IncludeLayoutInvoiceBindingImpl extends IncludeLayoutInvoiceBinding {

    /**
     * Null because no bound layouts are included.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found through this map instead of
     * through a tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the view with id text_direct_debit into slot 14 of the bindings array.
        sViewsWithIds.put(com.client.de.R.id.text_direct_debit, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final com.client.de.widgets.TextViewDrawable mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;

    public IncludeLayoutInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, 0 to 14, matching the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public IncludeLayoutInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 becomes primaryButton, 12 secondaryButton, 14 tertiaryButton and 5 balanceView;
        // the other slots fill the mboundView fields of the same number.
        super(bindingComponent, root, 0
            , (com.client.de.widgets.AppButton) bindings[13]
            , (com.client.de.widgets.AppButton) bindings[12]
            , (com.client.de.widgets.AppButton) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag markers that mapBindings used to locate each tagged view.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.client.de.widgets.TextViewDrawable) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.balanceView.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass fills the whole block; with no model set yet, that pass
        // hides it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which both masks, 0x9 and 0xc, contain.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is left, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // model goes to setInvoice, showNim to setCanPay and showHistory to setPaid. Other ids
        // return false, and a null for a boolean id throws on unboxing.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setInvoice((com.client.de.model.LayoutInvoiceModel) variable);
        }
        else if (BR.showNim == variableId) {
            setCanPay((boolean) variable);
        }
        else if (BR.showHistory == variableId) {
            setPaid((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoice(@Nullable LayoutInvoiceModel Invoice) {
        // The field is written before bit 0x1 is set, so the scheduled pass reads the new model.
        this.mInvoice = Invoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPaid(boolean Paid) {
        // Bit 0x4 affects only the primary button's visibility.
        this.mPaid = Paid;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showHistory);
        super.requestRebind();
    }
    @Override
    public void setCanPay(boolean CanPay) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mCanPay = CanPay;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter called during this pass marks
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works on one model and one paid value.
        LayoutInvoiceModel invoice = mInvoice;
        boolean paid = mPaid;
        java.lang.String invoicePeriod = null;
        java.lang.String invoiceShowDirectDebitDays = null;
        java.lang.String invoiceBottomDateText = null;
        java.lang.String invoiceShowOverdueDays = null;
        java.lang.String invoiceShowBalance = null;
        java.lang.String invoiceShowNextBillText = null;
        boolean invoiceIsShowOverdue = false;
        boolean invoiceIsShowCredit = false;
        boolean invoiceIsShowNextBill = false;
        boolean invoiceHasDirectDebit = false;
        boolean invoiceHasInvoice = false;
        boolean invoiceShowOverdue = false;
        boolean invoiceHidePayment = false;
        boolean invoiceShowBottomDate = false;
        boolean invoiceDirectDebitDaysVisible = false;
        boolean invoiceNull = false;
        boolean invoicePeriodEmpty = false;
        int overdueTextColor = 0;
        int balanceTextColor = 0;
        int creditTextVisibility = 0;
        int nextBillVisibility = 0;
        java.lang.String directDebitText = null;
        int directDebitTextVisibility = 0;
        int titleTextColor = 0;
        float titleTextSize = 0f;
        java.lang.String titleText = null;
        java.lang.String periodText = null;
        int overdueDaysVisibility = 0;
        int hidePaymentTextViewVisibility = 0;
        int bottomDateVisibility = 0;
        int directDebitDaysVisibility = 0;
        int rootVisibility = 0;
        int periodVisibility = 0;
        int primaryButtonVisibility = 0;

        // Mask 0x9 is model bit 0x1 or full refresh 0x8. For example, setPaid(true) alone leaves
        // 0x4, and 0x4 & 0x9 is zero, so this block and every model-driven view write are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // Each getter is called once here; with a null model they are all skipped and
                // every value keeps its default of false or null.
                if (invoice != null) {
                    // read invoice.isShowOverdue()
                    invoiceIsShowOverdue = invoice.isShowOverdue();
                    // read invoice.showDirectDebitDays()
                    invoiceShowDirectDebitDays = invoice.showDirectDebitDays();
                    // read invoice.isShowCredit()
                    invoiceIsShowCredit = invoice.isShowCredit();
                    // read invoice.bottomDateText()
                    invoiceBottomDateText = invoice.bottomDateText();
                    // read invoice.isShowNextBill()
                    invoiceIsShowNextBill = invoice.isShowNextBill();
                    // read invoice.showOverdueDays()
                    invoiceShowOverdueDays = invoice.showOverdueDays();
                    // read invoice.hasDirectDebit()
                    invoiceHasDirectDebit = invoice.hasDirectDebit();
                    // read invoice.hasInvoice()
                    invoiceHasInvoice = invoice.hasInvoice();
                    // read invoice.getPeriod()
                    invoicePeriod = invoice.getPeriod();
                    // read invoice.showBalance()
                    invoiceShowBalance = invoice.showBalance();
                    // read invoice.isShowOverdue()
                    invoiceShowOverdue = invoice.isShowOverdue();
                    // read invoice.getHidePayment()
                    invoiceHidePayment = invoice.getHidePayment();
                    // read invoice.showBottomDate()
                    invoiceShowBottomDate = invoice.showBottomDate();
                    // read invoice.showNextBillText()
                    invoiceShowNextBillText = invoice.showNextBillText();
                    // read invoice.directDebitDaysVisible()
                    invoiceDirectDebitDaysVisible = invoice.directDebitDaysVisible();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(invoiceIsShowOverdue) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(invoiceIsShowCredit) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(invoiceIsShowNextBill) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(invoiceHasDirectDebit) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(invoiceHasInvoice) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(invoiceShowOverdue) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(invoiceHidePayment) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(invoiceShowBottomDate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(invoiceDirectDebitDaysVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read invoice == null
            invoiceNull = (invoice) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(invoiceNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read invoice.isShowOverdue() ? overdue color : default color
                overdueTextColor = ((invoiceIsShowOverdue) ? (getColorFromResource(mboundView4, R.color.invoice_overdue_text)) : (getColorFromResource(mboundView4, R.color.text_primary)));
                // invoiceIsShowOverdue and invoiceShowOverdue both come from isShowOverdue(). The
                // first picks the overdue or primary colour for mboundView4 and the balance; the
                // second sets the overdue-days visibility. getColorFromResource resolves each
                // colour through the given view.
                balanceTextColor = ((invoiceIsShowOverdue) ? (getColorFromResource(balanceView, R.color.invoice_overdue_text)) : (getColorFromResource(balanceView, R.color.text_primary)));
                // read invoice.isShowCredit() ? View.VISIBLE : View.GONE
                creditTextVisibility = ((invoiceIsShowCredit) ? (View.VISIBLE) : (View.GONE));
                // read invoice.isShowNextBill() ? View.VISIBLE : View.GONE
                nextBillVisibility = ((invoiceIsShowNextBill) ? (View.VISIBLE) : (View.GONE));
                // read invoice.hasDirectDebit() ? direct debit string : other string
                directDebitText = mboundView3.getResources().getString((invoiceHasDirectDebit) ? (R.string.invoice_direct_debit_on) : (R.string.invoice_direct_debit_off));
                // read invoice.hasInvoice() ? View.VISIBLE : View.GONE
                directDebitTextVisibility = ((invoiceHasInvoice) ? (View.VISIBLE) : (View.GONE));
                // read invoice.hasInvoice() ? invoice color : default color
                titleTextColor = ((invoiceHasInvoice) ? (getColorFromResource(mboundView1, R.color.invoice_title_text)) : (getColorFromResource(mboundView1, R.color.text_primary)));
                // getDimension returns pixels: sp_18 when there is an invoice and sp_14 when there
                // is not.
                titleTextSize = mboundView1.getResources().getDimension((invoiceHasInvoice) ? (R.dimen.sp_18) : (R.dimen.sp_14));
                // The title string also switches on hasInvoice, so a null model gives
                // invoice_title_none.
                titleText = ((invoiceHasInvoice) ? (mboundView1.getResources().getString(R.string.invoice_title)) : (mboundView1.getResources().getString(R.string.invoice_title_none)));
                // read the formatted invoice.getPeriod()
                periodText = DateTextUtils.INSTANCE.periodOrEmpty(invoicePeriod);
                // Tested on the raw period, not on the formatted text, so a null or empty period
                // hides mboundView2 whatever periodOrEmpty returns.
                invoicePeriodEmpty = TextUtils.isEmpty(invoicePeriod);
                // read invoice.isShowOverdue() ? View.VISIBLE : View.GONE
                overdueDaysVisibility = ((invoiceShowOverdue) ? (View.VISIBLE) : (View.GONE));
                // read invoice.getHidePayment() ? View.GONE : View.VISIBLE
                hidePaymentTextViewVisibility = ((invoiceHidePayment) ? (View.GONE) : (View.VISIBLE));
                // read invoice.showBottomDate() ? View.VISIBLE : View.GONE
                bottomDateVisibility = ((invoiceShowBottomDate) ? (View.VISIBLE) : (View.GONE));
                // read invoice.directDebitDaysVisible() ? View.VISIBLE : View.GONE
                directDebitDaysVisibility = ((invoiceDirectDebitDaysVisible) ? (View.VISIBLE) : (View.GONE));
                // read invoice == null ? View.GONE : View.VISIBLE
                rootVisibility = ((invoiceNull) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x9L) != 0) {
                if(invoicePeriodEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read TextUtils.isEmpty(invoice.getPeriod()) ? View.GONE : View.VISIBLE
                periodVisibility = ((invoicePeriodEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0xc is paid 0x4 or 0x8. For example, setInvoice alone gives 0x1, and 0x1 & 0xc is
        // zero, so the primary button keeps its current visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(paid) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
                // read paid ? View.VISIBLE : View.GONE
                primaryButtonVisibility = ((paid) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.primaryButton.setVisibility(primaryButtonVisibility);
        }
        // Example with a model whose hasInvoice() is false: the title is invoice_title_none in
        // text_primary at sp_14, and the direct debit line mboundView3 is GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // The secondary button is hidden when getHidePayment() returns true, and shown
                // otherwise.
                this.secondaryButton.setVisibility(hidePaymentTextViewVisibility);
                // A null model sets the root to GONE, which hides the whole block.
                this.mboundView0.setVisibility(rootVisibility);
                TextViewBindingAdapter.setText(this.mboundView1, titleText);
                this.mboundView1.setTextColor(titleTextColor);
                // TextViewBindingAdapter.setTextSize applies the size in pixels, which matches the
                // getDimension value above.
                TextViewBindingAdapter.setTextSize(this.mboundView1, titleTextSize);
                // Strings from the model are passed on as returned, null included.
                TextViewBindingAdapter.setText(this.mboundView10, invoiceShowDirectDebitDays);
                this.mboundView10.setVisibility(directDebitDaysVisibility);
                TextViewBindingAdapter.setText(this.mboundView11, invoiceBottomDateText);
                // mboundView11 and mboundView9 share bottomDateVisibility, so the date text and
                // its container show or hide together.
                this.mboundView11.setVisibility(bottomDateVisibility);
                TextViewBindingAdapter.setText(this.mboundView2, periodText);
                this.mboundView2.setVisibility(periodVisibility);
                // directDebitText comes from mboundView3's resources: invoice_direct_debit_on with
                // direct debit, otherwise invoice_direct_debit_off.
                TextViewBindingAdapter.setText(this.mboundView3, directDebitText);
                this.mboundView3.setVisibility(directDebitTextVisibility);
                // mboundView4 only gets a colour here; its text is not set by this binding.
                this.mboundView4.setTextColor(overdueTextColor);
                // mboundView6 only gets a visibility, taken from isShowCredit().
                this.mboundView6.setVisibility(creditTextVisibility);
                TextViewBindingAdapter.setText(this.mboundView7, invoiceShowNextBillText);
                this.mboundView7.setVisibility(nextBillVisibility);
                // mboundView8 shows showOverdueDays() only while isShowOverdue() is true.
                TextViewBindingAdapter.setText(this.mboundView8, invoiceShowOverdueDays);
                this.mboundView8.setVisibility(overdueDaysVisibility);
                this.mboundView9.setVisibility(bottomDateVisibility);
                TextViewBindingAdapter.setText(this.balanceView, invoiceShowBalance);
                // The balance uses the same overdue-or-primary colour choice as mboundView4.
                this.balanceView.setTextColor(balanceTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoice
        flag 2 (0x4L): paid
        flag 3 (0x8L): null
    flag mapping end*/
}
