/*
 * Concrete calendar binding that locates the views by id and keeps a dirty word, but binds no
 * data. Setting the view model only stores it, and executeBindings only clears the flags.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.client.de.widgets.AppContainerLayout;
import com.haibin.calendarview.CalendarView;
import com.client.de.R;
import com.client.de.BR;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four child views are id-only, so they take slots 1 to 4 after the root container at
        // 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previousMouthIv, 1);
        sViewsWithIds.put(R.id.mouthYearShowTv, 2);
        sViewsWithIds.put(R.id.nexMouthIv, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
    }
    // views
    @NonNull
    public final AppContainerLayout mboundView0;

    public ActivityCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are needed because nothing observable is watched. The arguments come by
        // slot: calendarView from 4, the month text from 2, next from 3 and previous from 1.
        super(bindingComponent, root, 0
            , (CalendarView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (AppContainerLayout) bindings[0];
        // Clears the root's marker tag once mapBindings has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until the next executeBindings.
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
        // An unknown BR id returns false and leaves the stored view model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.client.de.activity.calendar.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.client.de.activity.calendar.CalendarViewModel ViewModel) {
        // A plain store with no dirty bit and no rebind. Nothing in executeBindings depends on it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass only clears the flags under the lock, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
