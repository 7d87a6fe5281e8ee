/*
 * Binds one payment receipt row from a PaymentReceiptItemViewModel. setViewModel and invalidateAll
 * are the only paths that set dirty bits, since the view model's values are read through plain
 * getters and nothing observable is registered. executeBindings reads the success flag, date,
 * amount and error command. It then styles the status label, background and colour, and shows the
 * error icon only for a payment that did not succeed.
 */
package com.client.de.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.client.de.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import app.payment.items.PaymentReceiptItemViewModel;
import com.client.de.BR;

public class ItemMainBillingPaymentBindingImpl extends ItemMainBillingPaymentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id action_icon has no bound value and takes slot 5, which the constructor
        // passes up as headerText.
        sViewsWithIds.put(R.id.action_icon, 5);
    }
    // Dirty-flag bits: 0x1 view model, 0x2 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView errorIcon;

    public ItemMainBillingPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMainBillingPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes detailText, which shows the amount, and slot 1 becomes summaryText, which
        // shows the date; with a local field count of 0, onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.errorIcon = (ImageView) bindings[4];
        this.errorIcon.setTag(null);
        this.detailText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 3 in executeBindings covers both this bit and the view-model bit 0x1, so
                // either one refreshes every view.
                mDirtyFlags = 0x2L;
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
            setViewModel((PaymentReceiptItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PaymentReceiptItemViewModel ViewModel) {
        // Changes made inside the view model after this call reach the views only through another
        // setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentReceiptItemViewModel viewModel = mViewModel;
        // errorCommand and statusBackground start null, so a null view model or a clean pass
        // leaves them null.
        BindingCommand<View> errorCommand = null;
        Drawable statusBackground = null;
        long viewModelDirty = dirtyFlags & 3L;
        int statusColor;
        String statusLabel;
        String amount;
        int iconVisibility;
        String date;
        if (viewModelDirty != 0L) {
            boolean succeeded;
            // A null view model reads as a failed payment with no date, amount or command, so the
            // row shows the failed styling.
            if (viewModel != null) {
                succeeded = viewModel.getSucceeded();
                errorCommand = viewModel.getErrorCommand();
                date = viewModel.getDate();
                amount = viewModel.getAmount();
            } else {
                amount = null;
                date = null;
                succeeded = false;
            }
            if (viewModelDirty != 0L) {
                long withSucceededFlags;
                long labelFlag;
                if (succeeded) {
                    withSucceededFlags = dirtyFlags | 0x8L | 0x20L | 0x80L;
                    labelFlag = 0x200L;
                } else {
                    withSucceededFlags = dirtyFlags | 0x4L | 0x10L | 0x40L;
                    labelFlag = 0x100L;
                }
                dirtyFlags = withSucceededFlags | labelFlag;
            }
            // For example, succeeded=false gives a visible error icon, bg_status_failed, colour
            // payment_status_failed and the payment_status_failed string, while succeeded=true
            // hides the icon and uses bg_status_paid, text_secondary and payment_status_succeeded.
            iconVisibility = succeeded ? View.GONE : View.VISIBLE;
            statusBackground = AppCompatResources.getDrawable(statusText.getContext(), succeeded ? R.drawable.bg_status_paid : R.drawable.bg_status_failed);
            statusColor = ViewDataBinding.getColorFromResource(statusText, succeeded ? R.color.text_secondary : R.color.payment_status_failed);
            Resources resources;
            int stringId;
            if (succeeded) {
                resources = statusText.getResources();
                stringId = R.string.payment_status_succeeded;
            } else {
                resources = statusText.getResources();
                stringId = R.string.payment_status_failed;
            }
            statusLabel = resources.getString(stringId);
        } else {
            // These defaults are never applied, since the writes below use the same mask.
            errorCommand = null;
            statusLabel = null;
            amount = null;
            date = null;
            iconVisibility = 0;
            statusColor = 0;
        }
        // All seven view updates share one guard, so any dirty bit rewrites the whole row.
        if ((dirtyFlags & 3L) != 0L) {
            ViewBindingAdapter.setBackground(this.statusText, statusBackground);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            this.statusText.setTextColor(statusColor);
            this.errorIcon.setVisibility(iconVisibility);
            // The error icon gets the view model's error command, a BindingCommand<View>.
            ViewAdapter.onClickCommandCurrentView(this.errorIcon, errorCommand, false);
            TextViewBindingAdapter.setText(this.detailText, amount);
            TextViewBindingAdapter.setText(this.summaryText, date);
        }
    }
}
