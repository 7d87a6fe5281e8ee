/*
 * Binds one site summary row, copying texts, click commands and flags from a SiteItemViewModel and
 * fields from the Site held in its observable field onto seventeen views. Setting the view model,
 * a change to the observed Site field, or invalidateAll each set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and applies only
 * the groups they cover. View-model values (texts, commands, status label) are refreshed only for
 * bits 1 or 2, while Site-based values (padding, icon, visibilities, close time, address, status
 * colour) are refreshed for any of the three bits.
 */
package com.client.de.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lq.data.model.Site;

import summary.SiteItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import com.client.de.R;
import com.client.de.BR;

public class ItemSummaryBindingImpl extends ItemSummaryBinding {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts and no extra id-only
     * views to collect; every view comes from its binding tag in the layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // bit 0: site field, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView addressLabelText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView footerText;

    /**
     * mapBindings collects the 17 tagged views under root into an array indexed by tag number,
     * which the other constructor unpacks into the view fields.
     */
    public ItemSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register, matching the single
        // slot 0 that executeBindings uses for the Site field.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view once the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.labelText = (TextView) bindings[10];
        this.labelText.setTag(null);
        this.valueText = (TextView) bindings[11];
        this.valueText.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[12];
        this.detailsLayout.setTag(null);
        this.detailText = (TextView) bindings[13];
        this.detailText.setTag(null);
        this.secondaryText = (TextView) bindings[14];
        this.secondaryText.setTag(null);
        this.actionText = (TextView) bindings[15];
        this.actionText.setTag(null);
        this.cancelText = (TextView) bindings[16];
        this.cancelText.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag(null);
        this.arrowImage = (ImageView) bindings[4];
        this.arrowImage.setTag(null);
        this.addressLabelText = (TextView) bindings[5];
        this.addressLabelText.setTag(null);
        this.addressText = (TextView) bindings[6];
        this.addressText.setTag(null);
        this.addressLayout = (LinearLayout) bindings[7];
        this.addressLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[8];
        this.footerLayout.setTag(null);
        this.footerText = (TextView) bindings[9];
        this.footerText.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings fills every view even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 2 alone already covers every group: each
                // check in executeBindings tests 0x7 or 0x6, and both include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from a change not yet applied counts as pending; executeBindings resets
            // the field to zero when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false, so a caller can tell that the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((SiteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SiteItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes executeBindings reread every view-model value and fetch and register the
            // Site field again, so replacing the view model also moves observation to the new
            // model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered (the Site field), so changes reported for any
        // other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onSiteFieldChanged((ObservableField) object, fieldId);
    }

    public final boolean onSiteFieldChanged(ObservableField<Site> OnSite, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks bit 0.
        // Other property ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a change arriving while binding
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SiteItemViewModel viewModel = this.viewModel;
        BindingCommand<Object> cancelCommand;
        boolean deleting;
        boolean siteClose;
        String fullAddress;
        float paddingBottom;
        String hint;
        String closeTime;
        BindingCommand<Object> detailCommand;
        int openVisibility;
        SpannableString value;
        int closedVisibility;
        int tradingVisibility;
        int billVisibility;
        String statusLabel;
        int uncompletedVisibility;
        int invalidVisibility;
        int accountVisibility;
        int completedVisibility;
        String record;
        BindingCommand<Object> actionCommand;
        SpannableString secondary;
        if ((dirtyFlags & 0x7L) != 0L) {
            // Only bits 1 or 2 reload view-model values. After a Site-only change these stay null
            // or 0, and the 0x6 write block at the end is skipped, so those views keep their
            // earlier values.
            long viewModelFlags = dirtyFlags & 0x6L;
            if (viewModelFlags != 0L) {
                boolean invalid;
                boolean trading;
                // A null view model yields null texts and commands and false for the invalid and
                // trading flags.
                if (viewModel != null) {
                    invalid = viewModel.isInvalid();
                    detailCommand = viewModel.getDetailCommand();
                    cancelCommand = viewModel.getCancelCommand();
                    record = viewModel.getRecord();
                    value = viewModel.getValueText();
                    actionCommand = viewModel.getActionCommand();
                    secondary = viewModel.getSecondaryText();
                    hint = viewModel.getHintText();
                    trading = viewModel.isTrading();
                } else {
                    detailCommand = null;
                    cancelCommand = null;
                    record = null;
                    value = null;
                    actionCommand = null;
                    secondary = null;
                    hint = null;
                    invalid = false;
                    trading = false;
                }
                if (viewModelFlags != 0L) {
                    // The high bits ORed into dirtyFlags record which branch was taken. Of them,
                    // only 0x100000 (deleting), 0x80000 (not deleting) and 0x80000000 (site open)
                    // are ever tested, to choose which drawables and colour to look up.
                    dirtyFlags |= invalid ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x6L) != 0L) {
                    dirtyFlags |= trading ? 0x400000L : 0x200000L;
                }
                invalidVisibility = invalid ? View.VISIBLE : View.GONE;
                if (!trading) {
                    tradingVisibility = View.GONE;
                } else {
                    tradingVisibility = View.VISIBLE;
                }
            } else {
                detailCommand = null;
                cancelCommand = null;
                record = null;
                value = null;
                actionCommand = null;
                secondary = null;
                hint = null;
                invalidVisibility = 0;
                tradingVisibility = 0;
            }
            ObservableField<Site> onSite;
            if (viewModel != null) {
                // The Site field is fetched again on every pass, even when only bit 0 is set, so
                // registration always tracks the current view model's field.
                onSite = viewModel.getSite();
                deleting = viewModel.isDeleting();
            } else {
                onSite = null;
                deleting = false;
            }
            // Observes onSite in slot 0 so later set calls reach onFieldChange. A different field
            // replaces the previous observation, and null drops it.
            updateRegistration(0, onSite);
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= deleting ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x80000000L) != 0L) {
                dirtyFlags |= deleting ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (deleting) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            Site site;
            // A null field or a null Site leaves every site value null and siteClose false, which
            // selects the open-site layout.
            if (onSite != null) {
                site = onSite.get();
            } else {
                site = null;
            }
            String accountNo;
            String nextBillIssued;
            Boolean transferCompleted;
            if (site != null) {
                closeTime = site.getClose_time();
                accountNo = site.getAccount_no();
                nextBillIssued = site.getNext_bill_issued();
                transferCompleted = site.is_transfer_completed();
                siteClose = site.isSiteClose();
                fullAddress = site.getFull_address();
            } else {
                fullAddress = null;
                closeTime = null;
                accountNo = null;
                nextBillIssued = null;
                transferCompleted = null;
                siteClose = false;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                dirtyFlags |= siteClose ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (siteClose) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 0x4000L | 0x100000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x2000L | 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                dirtyFlags |= siteClose ? 0x40000L : 0x20000L;
            }
            // TextUtils.isEmpty treats null and "" alike. safeUnbox turns a null transferCompleted
            // into false, so an unknown transfer shows the uncompleted value text.
            boolean accountNoEmpty = TextUtils.isEmpty(accountNo);
            boolean nextBillIssuedEmpty = TextUtils.isEmpty(nextBillIssued);
            boolean completed = ViewDataBinding.safeUnbox(transferCompleted);
            // A closed site gets the dp_5 bottom padding and an open one dp_15.
            paddingBottom = rootLayout.getResources().getDimension(siteClose ? R.dimen.dp_5 : R.dimen.dp_15);
            // A closed site shows detailsLayout and addressLabelText, while an open one shows
            // arrowImage and addressLayout instead.
            if (siteClose) {
                closedVisibility = View.VISIBLE;
            } else {
                closedVisibility = View.GONE;
            }
            if (siteClose) {
                openVisibility = View.GONE;
            } else {
                openVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= accountNoEmpty ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= nextBillIssuedEmpty ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                long completedFlags;
                long textFlags;
                if (completed) {
                    completedFlags = dirtyFlags | 0x100L;
                    textFlags = 0x10000000L;
                } else {
                    completedFlags = dirtyFlags | 0x80L;
                    textFlags = 0x8000000L;
                }
                dirtyFlags = completedFlags | textFlags;
            }
            // hintText shows only for a non-empty account number, labelText only for a non-empty
            // next-bill value, valueText only while the transfer is not completed, and
            // footerLayout only once it is.
            accountVisibility = accountNoEmpty ? View.GONE : View.VISIBLE;
            if (nextBillIssuedEmpty) {
                billVisibility = View.GONE;
            } else {
                billVisibility = View.VISIBLE;
            }
            if (completed) {
                uncompletedVisibility = View.GONE;
            } else {
                uncompletedVisibility = View.VISIBLE;
            }
            completedVisibility = completed ? View.VISIBLE : View.GONE;
            // The status label is read only on a view-model change. Otherwise it stays null, but
            // statusText is written only in that same 0x6 block, so no null reaches it.
            if ((dirtyFlags & 0x6L) != 0L) {
                statusLabel = statusText.getResources().getString(deleting ? R.string.summary_status_deleting : R.string.summary_status_default);
            } else {
                statusLabel = null;
            }
        } else {
            // With no dirty bits these defaults are never applied, because both write blocks below
            // are guarded by the same bits.
            paddingBottom = 0.0F;
            closeTime = null;
            fullAddress = null;
            statusLabel = null;
            cancelCommand = null;
            actionCommand = null;
            secondary = null;
            value = null;
            record = null;
            detailCommand = null;
            hint = null;
            deleting = false;
            uncompletedVisibility = 0;
            accountVisibility = 0;
            openVisibility = 0;
            billVisibility = 0;
            closedVisibility = 0;
            tradingVisibility = 0;
            invalidVisibility = 0;
            completedVisibility = 0;
            siteClose = false;
        }
        // Example: deleting on a closed site gives ic_expanded_closed_site, and not deleting on an
        // open site gives ic_collapsed. Each drawable is loaded only when its branch bit was set
        // above.
        Drawable deletingDrawable = (0x100000L & dirtyFlags) != 0L
                ? AppCompatResources.getDrawable(iconImage.getContext(), siteClose ? R.drawable.ic_expanded_closed_site : R.drawable.ic_expanded) : null;
        int openStatusColor = (dirtyFlags & 0x80000000L) != 0L
                ? deleting ? ViewDataBinding.getColorFromResource(statusText, R.color.summary_status_deleting)
                : ViewDataBinding.getColorFromResource(statusText, R.color.summary_status_open) : 0;
        Drawable defaultDrawable = (dirtyFlags & 0x80000L) != 0L
                ? AppCompatResources.getDrawable(iconImage.getContext(), siteClose ? R.drawable.ic_collapsed_closed_site : R.drawable.ic_collapsed) : null;
        long siteFlags = dirtyFlags & 0x7L;
        int statusColor;
        Drawable iconDrawable;
        if (siteFlags != 0L) {
            iconDrawable = deleting ? deletingDrawable : defaultDrawable;
            statusColor = siteClose ? ViewDataBinding.getColorFromResource(statusText, R.color.summary_status_closed) : openStatusColor;
        } else {
            iconDrawable = null;
            statusColor = 0;
        }
        // Site group: runs for any of bits 0 to 2 and writes padding, icon, visibilities, close
        // time, address and status colour.
        if (siteFlags != 0L) {
            ViewBindingAdapter.setPaddingBottom(rootLayout, paddingBottom);
            ImageViewBindingAdapter.setImageDrawable(iconImage, iconDrawable);
            labelText.setVisibility(billVisibility);
            valueText.setVisibility(uncompletedVisibility);
            detailsLayout.setVisibility(closedVisibility);
            // detailText shows the Site close time and addressText its full address.
            TextViewBindingAdapter.setText(detailText, closeTime);
            statusText.setTextColor(statusColor);
            hintText.setVisibility(accountVisibility);
            arrowImage.setVisibility(openVisibility);
            addressLabelText.setVisibility(closedVisibility);
            TextViewBindingAdapter.setText(addressText, fullAddress);
            addressLayout.setVisibility(openVisibility);
            footerLayout.setVisibility(completedVisibility);
        }
        // View-model group: runs only for bits 1 or 2 and wires the row, action and cancel click
        // commands along with the texts.
        if ((dirtyFlags & 0x6L) != 0L) {
            ViewAdapter.onClickCommand(rootLayout, detailCommand, false);
            TextViewBindingAdapter.setText(labelText, record);
            TextViewBindingAdapter.setText(valueText, value);
            TextViewBindingAdapter.setText(secondaryText, secondary);
            // secondaryText is visible only when the model is invalid, and actionText only when it
            // is trading.
            secondaryText.setVisibility(invalidVisibility);
            actionText.setVisibility(tradingVisibility);
            ViewAdapter.onClickCommand(actionText, actionCommand, false);
            ViewAdapter.onClickCommand(cancelText, cancelCommand, false);
            TextViewBindingAdapter.setText(statusText, statusLabel);
            TextViewBindingAdapter.setText(hintText, hint);
            // footerText shows the same secondary text as secondaryText.
            TextViewBindingAdapter.setText(footerText, secondary);
        }
    }
}
