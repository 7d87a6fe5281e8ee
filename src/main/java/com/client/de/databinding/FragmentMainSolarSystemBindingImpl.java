/*
 * Connects the solar-system fragment layout to a MainSolarSystemViewModel and keeps two included
 * sub-bindings in step with it. Changes are recorded as bits in mDirtyFlags: 0x1 when the view
 * model's refresh-visibility field changes, 0x2 when a new view model is set, and 0x4 on full
 * invalidation. executeBindings takes and clears those bits under the lock. It then works out the
 * refresh layout's visibility, hands the view model to the current-power binding, and runs both
 * included bindings. Invalidation, pending-binding checks and the lifecycle owner all pass down to
 * the two included bindings.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.de.R;
import com.client.de.BR;

public class FragmentMainSolarSystemBindingImpl extends FragmentMainSolarSystemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots in all; slot 2, the LinearLayout, hosts the two included
        // layouts, which land in slots 3 and 4 in the order of the name array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"include_solar_current_power", "include_solar_chart"},
            new int[] {3, 4},
            new int[] {R.layout.include_solar_current_power,
                R.layout.include_solar_chart});
        // Slot 5 is the only view located by its id rather than by a binding tag; it becomes the
        // base class's scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentScrollView, 5);
    }
    // views
    @NonNull
    public final com.client.de.widgets.AppContainerLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @Nullable
    public final IncludeSolarCurrentPowerBinding mCurrentPowerView;
    @Nullable
    public final IncludeSolarChartBinding mChartView;

    public FragmentMainSolarSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array, one entry per slot, which the second constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMainSolarSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the view model's refresh-visibility ObservableField,
        // registered as id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.client.de.widgets.AppContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mCurrentPowerView = (IncludeSolarCurrentPowerBinding) bindings[3];
        setContainedBinding(this.mCurrentPowerView);
        this.mChartView = (IncludeSolarChartBinding) bindings[4];
        setContainedBinding(this.mChartView);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until it runs, no view reflects the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones initial value so only
                // the invalidate bit stays set, and both the 0x7 and 0x6 masks in executeBindings
                // match that bit.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh also refreshes both included
        // layouts.
        mCurrentPowerView.invalidateAll();
        mChartView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mCurrentPowerView.hasPendingBindings()) {
            return true;
        }
        if (mChartView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and stores nothing, and a value of
     * the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.client.de.activity.solar.MainSolarSystemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.client.de.activity.solar.MainSolarSystemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches masks 0x7 and 0x6, so the next bind rereads the refresh flag and
            // also passes the new view model to the current-power binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on so both included bindings use the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mCurrentPowerView.setLifecycleOwner(lifecycleOwner);
        mChartView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 exists; notifications for any other id are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlag, int fieldId) {
        // Only a whole-object notification counts; a change reported for a specific property id
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change that arrives during the bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelFlagGet = null;
        int viewModelFlagVisible = 0;
        boolean viewModelFlagInt = false;
        com.client.de.activity.solar.MainSolarSystemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlag = null;

        // Each dirty bit, 0x1, 0x2 or 0x4, leads here, so visibility is recomputed on any change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshVisible
                    viewModelFlag = viewModel.getRefreshVisible();
                }
                // Re-registering moves the listener to the current field; with a null view model
                // this passes null and drops the old listener.
                updateRegistration(0, viewModelFlag);


                // With no view model or no field value, safeUnbox yields false and the refresh
                // layout becomes GONE; a true value gives VISIBLE.
                if (viewModelFlag != null) {
                    // read viewModel.refreshVisible.get()
                    viewModelFlagGet = viewModelFlag.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshVisible.get())
                viewModelFlagInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelFlagInt) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshVisible.get()) ? View.VISIBLE : View.GONE
                viewModelFlagVisible = ((viewModelFlagInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 leaves out the field-change bit. A flag change alone (0x1) updates visibility
        // but does not pass the view model to the current-power binding again.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mCurrentPowerView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.refreshLayout.setVisibility(viewModelFlagVisible);
        }
        // The included bindings run after this one so they see the view model just handed down.
        executeBindingsOn(mCurrentPowerView);
        executeBindingsOn(mChartView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
