/*
 * Binds one billing charge row to a ChargeItemViewModel. The view model supplies four click
 * commands, a first-item flag and an observable transaction. executeBindings turns the transaction
 * into texts, visibilities and a colored buy/sell label spread over thirteen views. setViewModel
 * marks bit 0x2, and the transaction field, watched through local slot 0, marks bit 0x1 via
 * onFieldChange. Each pass snapshots and clears mDirtyFlags under the lock. It recomputes the
 * view-model parts only for 0x2 or 0x4 and the transaction parts for any of 0x1, 0x2 or 0x4, then
 * writes each view group under the same masks.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.client.de.widgets.UnderLineTextView;
import com.lq.data.model.BillingDetailTradingSummaryModel;

import app.billing.detail.ChargeItemViewModel;

import app.dialog.DateTextUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import com.client.de.R;
import com.client.de.BR;

public class ItemChargeItemsBillingBindingImpl extends ItemChargeItemsBillingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // dirty bits: 0x1 transaction, 0x2 view model, 0x4 rebind everything
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final UnderLineTextView mboundView12;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemChargeItemsBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover mboundView0 through mboundView12, and with sViewsWithIds null every
        // view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemChargeItemsBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the view model's transaction ObservableField, which is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (UnderLineTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Forces a full first pass even with no view model. In that case earnings, price and
        // electricity texts are null, the type label is an empty string in the text_active color,
        // the fee view is GONE, earnings are VISIBLE and the divider is VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted. Any other id returns false, and a value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ChargeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes executeBindings reread the commands, the first-item flag and the transaction
     * field. Changes to the transaction's value arrive through onFieldChange instead.
     */
    public void setViewModel(@Nullable ChargeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransaction((ObservableField<BillingDetailTradingSummaryModel.VppTransaction>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTransaction(ObservableField<BillingDetailTradingSummaryModel.VppTransaction> ViewModelTransaction, int fieldId) {
        // ObservableField reports a replaced value with field id 0. Returning true after marking
        // 0x1 makes ViewDataBinding schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChargeItemViewModel viewModel = mViewModel;
        BindingCommand<View> detailClickCommand;
        BindingCommand<View> headerClickCommand;
        BillingDetailTradingSummaryModel.VppTransaction transaction;
        boolean sell;
        String fromText;
        String startTimeText;
        String endTimeText;
        int feeVisibility;
        int dividerVisibility;
        BindingCommand<View> priceClickCommand;
        BindingCommand<View> feeClickCommand;
        String electricityText;
        String earningsText;
        int earningsVisibility;
        String priceText;

        if ((dirtyFlags & 0x7L) != 0) {
            // Bits 0x2 and 0x4 mean the view model itself changed. A bare transaction change (0x1)
            // skips the commands and the divider, and those views are only written under 0x6
            // anyway.
            long viewModelFlags = dirtyFlags & 0x6L;
            if (viewModelFlags != 0) {
                boolean firstItem;
                if (viewModel != null) {
                    detailClickCommand = viewModel.getOnThirdBalloonClick();
                    headerClickCommand = viewModel.getOnFirstBalloonClick();
                    priceClickCommand = viewModel.getOnSecondBalloonClick();
                    feeClickCommand = viewModel.getOnFourthBalloonClick();
                    firstItem = viewModel.getFirstItem();
                } else {
                    detailClickCommand = null;
                    headerClickCommand = null;
                    priceClickCommand = null;
                    feeClickCommand = null;
                    firstItem = false;
                }
                if (viewModelFlags != 0) {
                    dirtyFlags |= firstItem
                            ? 0x40L
                            : 0x20L;
                }
                // the first item has no divider above it
                dividerVisibility = firstItem ? View.GONE : View.VISIBLE;
            } else {
                detailClickCommand = null;
                headerClickCommand = null;
                dividerVisibility = 0;
                priceClickCommand = null;
                feeClickCommand = null;
            }
            ObservableField<BillingDetailTradingSummaryModel.VppTransaction> transactionField;
            if (viewModel != null) {
                // Fetched again on every pass so the registration below always follows the current
                // view model's field.
                transactionField = viewModel.getTransaction();
            } else {
                transactionField = null;
            }
            // Registers slot 0 on this field so a set() on it reaches onFieldChange. Passing null
            // when there is no view model drops the listener on any earlier field.
            updateRegistration(0, transactionField);
            if (transactionField != null) {
                transaction = transactionField.get();
            } else {
                transaction = null;
            }
            boolean showFee;
            String from;
            String startTime;
            String endTime;
            // With no transaction, the earnings, price and electricity texts are null, and showFee
            // and sell fall back to false.
            if (transaction != null) {
                electricityText = transaction.electricityText();
                from = transaction.getFrom();
                earningsText = transaction.earningsText();
                showFee = transaction.showFee();
                sell = transaction.isSell();
                priceText = transaction.getPriceText();
                startTime = transaction.getStart_time();
                endTime = transaction.getEnd_time();
            } else {
                endTime = null;
                startTime = null;
                from = null;
                electricityText = null;
                earningsText = null;
                showFee = false;
                sell = false;
                priceText = null;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showFee
                        ? 0x100L | 0x400L
                        : 0x80L | 0x200L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // A non-sell pass sets 0x8 and 0x2000, and those two bits are what open the buy
                // branch below. A sell pass sets 0x10 and 0x4000 instead, so that branch is
                // skipped.
                dirtyFlags |= sell
                        ? 0x10L | 0x4000L
                        : 0x8L | 0x2000L;
            }
            DateTextUtils dateTextUtils = DateTextUtils.INSTANCE;
            fromText = dateTextUtils.formLabel(from);
            // When showFee is true, the fee view is shown and earnings become INVISIBLE, which
            // hides them but keeps their space. When it is false, the fee view collapses and
            // earnings show.
            feeVisibility = showFee ? View.VISIBLE : View.GONE;
            earningsVisibility = showFee ? View.INVISIBLE : View.VISIBLE;
            startTimeText = dateTextUtils.timeText(startTime);
            // The end time also goes through timeText.
            endTimeText = dateTextUtils.timeText(endTime);
        } else {
            transaction = null;
            detailClickCommand = null;
            headerClickCommand = null;
            endTimeText = null;
            feeVisibility = 0;
            startTimeText = null;
            fromText = null;
            sell = false;
            dividerVisibility = 0;
            priceClickCommand = null;
            feeClickCommand = null;
            electricityText = null;
            earningsText = null;
            earningsVisibility = 0;
            priceText = null;
        }

        String buyText;
        int typeColor;
        if ((dirtyFlags & 0x2008L) != 0) {
            boolean buy;
            if (transaction != null) {
                buy = transaction.isBuy();
            } else {
                buy = false;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= buy
                        ? 0x1000L
                        : 0x800L;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= buy
                        ? 0x10000L
                        : 0x8000L;
            }
            // Example: sell false and buy true give the trade_buy string. Sell false and buy false
            // give an empty string rather than null.
            buyText = (dirtyFlags & 0x8L) != 0 ? (buy ? this.mboundView4.getResources().getString(R.string.trade_buy) : "") : null;
            if ((dirtyFlags & 0x2000L) != 0) {
                // A buy uses trading_buy, and a row that is neither buy nor sell uses text_active.
                typeColor = getColorFromResource(this.mboundView4, buy ? R.color.trading_buy : R.color.text_active);
            } else {
                typeColor = 0;
            }
        } else {
            typeColor = 0;
            buyText = null;
        }
        long transactionFlags = dirtyFlags & 0x7L;
        String typeText;
        if (transactionFlags != 0) {
            // Sell wins over buy: with sell true the trade_sell string and trading_sell color are
            // used, and isBuy was never read because the buy branch was skipped.
            typeText = sell ? this.mboundView4.getResources().getString(R.string.trade_sell) : buyText;
            if (sell) {
                typeColor = getColorFromResource(this.mboundView4, R.color.trading_sell);
            }
        } else {
            typeColor = 0;
            typeText = null;
        }
        // Written only when the view model changed or on a full rebind. headerClick goes to
        // mboundView2, priceClick to mboundView8, detailClick to mboundView10 and feeClick to
        // mboundView12.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(dividerVisibility);
            ViewAdapter.onClickCommandCurrentView(this.mboundView10, detailClickCommand, false);
            ViewAdapter.onClickCommandCurrentView(this.mboundView12, feeClickCommand, false);
            ViewAdapter.onClickCommandCurrentView(this.mboundView2, headerClickCommand, false);
            ViewAdapter.onClickCommandCurrentView(this.mboundView8, priceClickCommand, false);
        }
        // Uses the same mask as the computation above, so every value written here was computed in
        // this pass.
        if (transactionFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, earningsText);
            this.mboundView11.setVisibility(earningsVisibility);
            this.mboundView12.setVisibility(feeVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, fromText);
            TextViewBindingAdapter.setText(this.mboundView4, typeText);
            // The color is reset on every transaction pass, so a row that switches from sell to
            // buy gets the buy color instead of keeping the sell one.
            this.mboundView4.setTextColor(typeColor);
            TextViewBindingAdapter.setText(this.mboundView5, startTimeText);
            TextViewBindingAdapter.setText(this.mboundView6, endTimeText);
            TextViewBindingAdapter.setText(this.mboundView7, priceText);
            TextViewBindingAdapter.setText(this.mboundView9, electricityText);
        }
    }
}
