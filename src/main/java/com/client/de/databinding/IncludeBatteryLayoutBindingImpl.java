/*
 * Keeps the layout's root LinearLayout and its BatteryView, and redraws the battery from a
 * dirty-flag word. setBattery and invalidateAll set bits and ask for a rebind; executeBindings
 * takes and clears the flags under the lock, then pushes the charge into the view. The flags start
 * with every bit set, so a binding is pending from construction on.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.client.de.model.BatteryModel;
import com.client.de.widgets.BatteryView;

/**
 * Binds include_battery_layout: the battery view shows the state of charge of the battery, empty
 * while there is none.
 */
public class IncludeBatteryLayoutBindingImpl extends IncludeBatteryLayoutBinding {

    // bit 0: battery, bit 1: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BatteryView mboundView1;

    public IncludeBatteryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's two tagged views, indices 0 and 1, under root; the two
        // nulls mean there are no included layouts and no extra views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private IncludeBatteryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the view's lookup tag once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (BatteryView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first executeBindings fills the battery view even if setBattery is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: 0x2 alone passes the 0x3 check in executeBindings, so
            // earlier bits add nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones start value.
            return mDirtyFlags != 0;
        }
    }

    /** The battery is set only through setBattery by the including binding. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setBattery(@Nullable BatteryModel battery) {
        this.mBattery = battery;
        synchronized(this) {
            // ORed, so a pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field can report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setBattery during this pass sets its bit
            // again and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BatteryModel battery = mBattery;
        // Either bit 0 (battery) or bit 1 (invalidate all) triggers the update.
        if ((dirtyFlags & 0x3L) != 0) {
            Number soc = battery != null ? battery.getSoc() : null;
            // A null battery or null soc shows 0; intValue drops any fraction, so a soc of 87.6
            // shows 87.
            this.mboundView1.setQuantity(soc != null ? soc.intValue() : 0);
        }
    }
}
