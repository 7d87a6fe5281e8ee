/*
 * Binds one trading record row. The view model supplies an observable Record, trading and invalid
 * flags, and click commands. executeBindings turns these into text, colors, visibility and click
 * handlers on the 20 views that the constructor maps by index. Changes reach executeBindings
 * through mDirtyFlags: setViewModel sets bit 1, a change reported by the observed Record field
 * sets bit 0 through onFieldChange, and invalidateAll sets bit 2, and each one is followed by a
 * rebind request. executeBindings snapshots and clears those bits under the lock, then writes only
 * the views whose group of bits was set.
 */
package com.client.de.databinding;

import app.binding.status.StatusBindingAdapters;
import app.dialog.DateTextUtils;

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
import com.lq.data.model.Record;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import seldemex.SeldeMexItemViewModel;
import com.client.de.R;
import com.client.de.BR;

/**
 * Binds a SeldeMexItemViewModel to a 20-view trading history row. Bits above 0x4 in the
 * local flags only record which side of a condition this pass took, and are never stored back.
 */
public class ItemTradingActionListBindingImpl extends ItemTradingActionListBinding {

    /**
     * Both tables stay null: the layout has no included layouts and no views kept only by id, so
     * mapBindings finds all 20 views through their binding tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0: record field, bit 1: view model, bit 2: invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Each mboundViewN holds slot N of the bindings array, so mboundView10 is slot 10 and not the
     * tenth field declared.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final LinearLayout mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final LinearLayout mboundView16;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final TextView mboundView18;
    @NonNull
    public final UnderLineTextView mboundView19;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final LinearLayout mboundView8;
    @NonNull
    public final TextView mboundView9;

    /**
     * mapBindings walks root and collects exactly 20 views into an array indexed by binding tag,
     * then hands that array to the constructor below.
     */
    public ItemTradingActionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ItemTradingActionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields; slot 0 is the Record field that
        // executeBindings registers.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is captured; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (UnderLineTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view even before a view model is
        // set; with none set, values fall back to null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them: bit 2 alone already passes every
                // guard in executeBindings, because each mask tested there (0x7, 0x6) includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, since the flags start at -1, until executeBindings
            // clears them; any setter or record change makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell that
        // the variable does not belong to this layout. A non-null object of another type fails the
        // cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SeldeMexItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SeldeMexItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass refetch the commands and the invalid and trading flags and
            // rewire the click handlers; it is set under the lock so it cannot interleave with the
            // snapshot taken in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the record ObservableField registered by updateRegistration(0, ...); no
        // other local id exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecord((ObservableField<Record>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRecord(ObservableField<Record> ViewModelRecord, int fieldId) {
        // Only the whole-object change id marks the record dirty; a change reported for a single
        // property id returns false and schedules no rebind.
        if (fieldId == com.client.de.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot, then zero, under the lock: a setter that runs during this pass sets fresh bits
        // and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        SeldeMexItemViewModel viewModel = this.viewModel;
        // 8 is View.GONE; throughout this method 0 is VISIBLE and 4 is INVISIBLE.
        int gone = 8;
        Record viewModelRecord;
        boolean notTrading;
        boolean viewModelRecordSell;
        boolean viewModelRecordPending;
        boolean viewModelRecordPendingForText;
        int tradingVisibility;
        BindingCommand<View> feeClickCommand;
        int validVisibility;
        String viewModelRecordPrice;
        String viewModelRecordInvalidReason;
        String endTimeText;
        int earningsTextColor;
        int invalidVisibility;
        BindingCommand<View> confirmCommand;
        Integer viewModelRecordStatus;
        BindingCommand<View> itemClickCommand;
        String startTimeText;
        String electricityText;
        String initiatorText;
        BindingCommand<Object> statusClickCommand;
        int feeVisibility;
        int earningsVisibility;
        BindingCommand<View> cancelCommand;
        String earningsText;
        String statusText;
        // If any of the three source bits is set, every record-derived value is recomputed.
        // Otherwise all values take their defaults, and neither write block at the end runs,
        // because both need one of these bits.
        if ((dirtyFlags & 0x7L) != 0L) {
            ObservableField<Record> viewModelRecordField;
            boolean trading;
            if (viewModel != null) {
                viewModelRecordField = viewModel.getRecord();
                trading = viewModel.isTrading();
            } else {
                viewModelRecordField = null;
                trading = false;
            }
            // Re-registering slot 0 moves the change listener to the current record field, or
            // removes it when the field is null, so the field of a replaced view model no longer
            // marks this binding dirty.
            updateRegistration(0, viewModelRecordField);
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= trading ? 0x400000000L : 0x200000000L;
            }
            if (viewModelRecordField != null) {
                viewModelRecord = viewModelRecordField.get();
            } else {
                viewModelRecord = null;
            }
            notTrading = !trading;
            if ((dirtyFlags & 0x7L) != 0L) {
                // 0x10000 (not trading) is the bit that the isSowAction step reads later; 0x8000
                // marks the trading side.
                if (notTrading) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            boolean viewModelRecordWaitState;
            String viewModelRecordInitiator;
            boolean viewModelRecordShowFee;
            String viewModelRecordStartTime;
            String viewModelRecordEndTime;
            if (viewModelRecord != null) {
                viewModelRecordPrice = viewModelRecord.getPrice();
                viewModelRecordStatus = viewModelRecord.getStatus_val();
                viewModelRecordInitiator = viewModelRecord.getInitiator();
                viewModelRecordShowFee = viewModelRecord.showFee();
                viewModelRecordSell = viewModelRecord.isSell();
                viewModelRecordStartTime = viewModelRecord.getStart_time();
                viewModelRecordEndTime = viewModelRecord.getEnd_time();
                electricityText = viewModelRecord.electricityText();
                viewModelRecordWaitState = viewModelRecord.isWaitState();
                viewModelRecordPending = viewModelRecord.isPending();
                earningsText = viewModelRecord.earningsText();
                viewModelRecordPendingForText = viewModelRecord.isPending();
                viewModelRecordInvalidReason = viewModelRecord.getInvalid_reason();
            } else {
                viewModelRecordStatus = null;
                viewModelRecordStartTime = null;
                viewModelRecordInitiator = null;
                viewModelRecordPrice = null;
                electricityText = null;
                earningsText = null;
                viewModelRecordInvalidReason = null;
                viewModelRecordEndTime = null;
                viewModelRecordShowFee = false;
                viewModelRecordSell = false;
                viewModelRecordWaitState = false;
                viewModelRecordPending = false;
                viewModelRecordPendingForText = false;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                long feeFlags;
                long feeFlags2;
                if (viewModelRecordShowFee) {
                    feeFlags = dirtyFlags | 0x1000L;
                    feeFlags2 = 0x10000000L;
                } else {
                    feeFlags = dirtyFlags | 0x800L;
                    feeFlags2 = 0x8000000L;
                }
                dirtyFlags = feeFlags | feeFlags2;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                // A selling row sets 0x100000 and 0x1000000. Any other row sets 0x80000 and
                // 0x800000, the bits that let the buy or neutral side text and color be worked out
                // further down.
                if (viewModelRecordSell) {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x800000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= viewModelRecordWaitState ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                // A row that is not pending sets 0x200000, which enables the processing or done
                // status color step; a pending row skips that step and gets the pending color
                // later.
                if (viewModelRecordPending) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                // This is the same pending test, kept on its own bit: a row that is not pending
                // sets 0x80, which enables the processing text step.
                if (viewModelRecordPendingForText) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Status, initiator and both times are formatted even when the record is null; in that
            // case the helper receives null.
            DateTextUtils textUtils = DateTextUtils.INSTANCE;
            statusText = textUtils.statusText(viewModelRecordStatus);
            initiatorText = textUtils.formLabel(viewModelRecordInitiator);
            // The fee link and the earnings text trade places. With showFee, the fee is VISIBLE
            // (0) and the earnings are INVISIBLE (4), which keeps their space; without it, the fee
            // is GONE (8) and the earnings are VISIBLE.
            if (viewModelRecordShowFee) {
                feeVisibility = 0;
            } else {
                feeVisibility = 8;
            }
            if (viewModelRecordShowFee) {
                earningsVisibility = 4;
            } else {
                earningsVisibility = 0;
            }
            startTimeText = textUtils.timeText(viewModelRecordStartTime);
            endTimeText = textUtils.timeText(viewModelRecordEndTime);
            // A record in wait state colors the earnings with text_active; any other state,
            // including a null record, uses trading_buy.
            earningsTextColor = ViewDataBinding.getColorFromResource(mboundView18, viewModelRecordWaitState ? R.color.text_active : R.color.trading_buy);
            // Commands and the invalid flag depend only on the view model, so they are fetched
            // only when bit 1 or 2 is set. A change to the record alone leaves them null, and the
            // block that applies them needs those same bits.
            long viewModelFlags = dirtyFlags & 0x6L;
            // GONE only when view-model bits are set and the row is not trading; on a record-only
            // change the value is 0 but is never applied.
            if (viewModelFlags != 0L && !trading) {
                tradingVisibility = 8;
            } else {
                tradingVisibility = 0;
            }
            if (viewModelFlags != 0L) {
                boolean invalid;
                if (viewModel != null) {
                    statusClickCommand = viewModel.getClickCommand();
                    cancelCommand = viewModel.getCancelCommand();
                    invalid = viewModel.isInvalid();
                    confirmCommand = viewModel.getShareCommand();
                    itemClickCommand = viewModel.getDetailCommand();
                    feeClickCommand = viewModel.getDeleteCommand();
                } else {
                    feeClickCommand = null;
                    statusClickCommand = null;
                    cancelCommand = null;
                    confirmCommand = null;
                    itemClickCommand = null;
                    invalid = false;
                }
                if (viewModelFlags != 0L) {
                    long invalidFlags;
                    long invalidFlags2;
                    if (invalid) {
                        invalidFlags = dirtyFlags | 0x40L;
                        invalidFlags2 = 0x40000L;
                    } else {
                        invalidFlags = dirtyFlags | 0x20L;
                        invalidFlags2 = 0x20000L;
                    }
                    dirtyFlags = invalidFlags | invalidFlags2;
                }
                // mboundView6 and mboundView8 are always opposites: an invalid row shows 6 and
                // hides 8, and a valid row does the reverse.
                validVisibility = invalid ? 8 : 0;
                invalidVisibility = invalid ? 0 : 8;
            } else {
                feeClickCommand = null;
                itemClickCommand = null;
                validVisibility = 0;
                confirmCommand = null;
                cancelCommand = null;
                invalidVisibility = 0;
                statusClickCommand = null;
            }
        } else {
            feeClickCommand = null;
            confirmCommand = null;
            statusText = null;
            viewModelRecord = null;
            itemClickCommand = null;
            electricityText = null;
            statusClickCommand = null;
            cancelCommand = null;
            endTimeText = null;
            startTimeText = null;
            initiatorText = null;
            earningsText = null;
            viewModelRecordStatus = null;
            viewModelRecordPrice = null;
            viewModelRecordInvalidReason = null;
            tradingVisibility = 0;
            invalidVisibility = 0;
            validVisibility = 0;
            notTrading = false;
            viewModelRecordSell = false;
            feeVisibility = 0;
            viewModelRecordPending = false;
            earningsVisibility = 0;
            viewModelRecordPendingForText = false;
            earningsTextColor = 0;
        }
        // Only the not-pending branch sets this bit, so isProcessing is read only for rows that
        // are not pending. For example, a row that is not pending but is processing gets
        // trading_status_processing, and one that is not processing gets trading_status_done.
        long notPendingFlags = dirtyFlags & 0x200000L;
        int statusTextColor;
        if (notPendingFlags != 0L) {
            boolean viewModelRecordProcessing;
            if (viewModelRecord != null) {
                viewModelRecordProcessing = viewModelRecord.isProcessing();
            } else {
                viewModelRecordProcessing = false;
            }
            if (notPendingFlags != 0L) {
                dirtyFlags |= viewModelRecordProcessing ? 0x40000000L : 0x20000000L;
            }
            statusTextColor = ViewDataBinding.getColorFromResource(mboundView15, viewModelRecordProcessing ? R.color.trading_status_processing : R.color.trading_status_done);
        } else {
            statusTextColor = 0;
        }
        int sideTextColor;
        String sideText;
        // Entered only for rows that are not selling. For example, isSell false and isBuy true
        // gives the trade_buy text in trading_buy, and both false gives empty text in text_active.
        // A selling row skips this step and gets trade_sell in trading_sell further down.
        if ((dirtyFlags & 0x880000L) != 0L) {
            boolean viewModelRecordBuy;
            if (viewModelRecord != null) {
                viewModelRecordBuy = viewModelRecord.isBuy();
            } else {
                viewModelRecordBuy = false;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                dirtyFlags |= viewModelRecordBuy ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                dirtyFlags |= viewModelRecordBuy ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                if (viewModelRecordBuy) {
                    sideText = this.mboundView3.getResources().getString(R.string.trade_buy);
                } else {
                    sideText = "";
                }
            } else {
                sideText = null;
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                TextView colorTarget;
                int colorRes;
                if (viewModelRecordBuy) {
                    colorTarget = this.mboundView3;
                    colorRes = R.color.trading_buy;
                } else {
                    colorTarget = this.mboundView3;
                    colorRes = R.color.text_active;
                }
                sideTextColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
            } else {
                sideTextColor = 0;
            }
        } else {
            sideText = null;
            sideTextColor = 0;
        }
        boolean viewModelRecordSowAction;
        // isSowAction is asked only for a row whose view model is not trading; a trading row keeps
        // false here and is forced back to false further down.
        if ((dirtyFlags & 0x10000L) != 0L && viewModelRecord != null) {
            viewModelRecordSowAction = viewModelRecord.isSowAction();
        } else {
            viewModelRecordSowAction = false;
        }
        // For a row that is not pending (0x80), the text is trading_processing while processing
        // and empty otherwise. A pending row skips this and gets trading_pending further down, so
        // the order of precedence is pending, then processing, then empty.
        long notPendingTextFlags = dirtyFlags & 0x80L;
        String pendingText;
        if (notPendingTextFlags != 0L) {
            boolean viewModelRecordProcessing;
            if (viewModelRecord != null) {
                viewModelRecordProcessing = viewModelRecord.isProcessing();
            } else {
                viewModelRecordProcessing = false;
            }
            if (notPendingTextFlags != 0L) {
                dirtyFlags |= viewModelRecordProcessing ? 0x100000000L : 0x80000000L;
            }
            if (viewModelRecordProcessing) {
                pendingText = mboundView15.getResources().getString(R.string.trading_processing);
            } else {
                pendingText = "";
            }
        } else {
            pendingText = null;
        }
        long recordFlags = dirtyFlags & 0x7L;
        int sowActionVisibility;
        // These overrides run after the branch steps, so pending wins for the status text and
        // color, and selling wins for the side text and color.
        if (recordFlags != 0L) {
            if (viewModelRecordPendingForText) {
                pendingText = mboundView15.getResources().getString(R.string.trading_pending);
            }
            if (!notTrading) {
                viewModelRecordSowAction = false;
            }
            if (viewModelRecordSell) {
                sideText = this.mboundView3.getResources().getString(R.string.trade_sell);
            }
            if (viewModelRecordPending) {
                statusTextColor = ViewDataBinding.getColorFromResource(mboundView15, R.color.trading_status_pending);
            }
            if (viewModelRecordSell) {
                sideTextColor = ViewDataBinding.getColorFromResource(this.mboundView3, R.color.trading_sell);
            }
            if (recordFlags != 0L) {
                dirtyFlags |= viewModelRecordSowAction ? 0x10L : 0x8L;
            }
            // mboundView14 is VISIBLE only for a row that is not trading and has a sow action;
            // otherwise it is GONE.
            sowActionVisibility = viewModelRecordSowAction ? 0 : gone;
        } else {
            sideText = null;
            pendingText = null;
            statusTextColor = 0;
            sowActionVisibility = 0;
            sideTextColor = 0;
        }
        // View-model-driven writes: click commands, plus the trading, invalid and valid
        // visibility. They are skipped on a record-only change, so those views keep what the
        // previous pass gave them.
        if ((dirtyFlags & 0x6L) != 0L) {
            ViewAdapter.onClickCommandCurrentView(this.mboundView1, itemClickCommand, false);
            this.mboundView10.setVisibility(tradingVisibility);
            ViewAdapter.onClickCommandCurrentView(this.mboundView11, cancelCommand, false);
            ViewAdapter.onClickCommand(this.mboundView15, statusClickCommand, false);
            this.mboundView16.setVisibility(tradingVisibility);
            ViewAdapter.onClickCommandCurrentView(this.mboundView17, confirmCommand, false);
            ViewAdapter.onClickCommandCurrentView(this.mboundView19, feeClickCommand, false);
            this.mboundView6.setVisibility(invalidVisibility);
            this.mboundView8.setVisibility(validVisibility);
        }
        // Record-driven writes run whenever any source bit is set. With a null record, the record
        // fields are written as null, while the side and status texts fall to their empty,
        // neutral-colored forms and mboundView14 is GONE.
        if ((dirtyFlags & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, electricityText);
            TextViewBindingAdapter.setText(this.mboundView13, statusText);
            // The status text is set first; its color then comes from the raw status value through
            // StatusBindingAdapters.
            StatusBindingAdapters.bindTransactionStatusColor(this.mboundView13, viewModelRecordStatus);
            this.mboundView14.setVisibility(sowActionVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, pendingText);
            this.mboundView15.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.mboundView18, earningsText);
            this.mboundView18.setTextColor(earningsTextColor);
            this.mboundView18.setVisibility(earningsVisibility);
            this.mboundView19.setVisibility(feeVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, initiatorText);
            TextViewBindingAdapter.setText(this.mboundView3, sideText);
            this.mboundView3.setTextColor(sideTextColor);
            TextViewBindingAdapter.setText(this.mboundView4, startTimeText);
            TextViewBindingAdapter.setText(this.mboundView5, endTimeText);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelRecordInvalidReason);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelRecordPrice);
        }
    }
}
