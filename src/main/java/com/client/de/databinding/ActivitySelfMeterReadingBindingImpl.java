/*
 * Binds the self meter reading screen, where a view model, a list adapter and a layout manager
 * drive a RecyclerView and an included address layout. Each setter stores its value, sets one bit
 * in mDirtyFlags and schedules a rebind. Changes to the observed item list come back through
 * onFieldChange as bit 0x1. executeBindings takes and clears the bits under the lock, reads only
 * the view model values that the set bits need, pushes them to the views, and then runs the
 * included binding's own pass. The full-rebind bit 0x10 from invalidateAll is the only bit that
 * sets the item animator, so the constructor calls invalidateAll before any pass.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.client.de.BR;
import com.client.de.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivitySelfMeterReadingBindingImpl extends ActivitySelfMeterReadingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 3 matches the three slots that mapBindings fills, and the one include
        // group belongs to the layout at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The layout tagged include_address inside the root is inflated from
        // R.layout.include_address, and its binding goes into slot 2 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"include_address"},
            new int[] {2},
            new int[] {R.layout.include_address});
        // No view is found by id here, so all three slots come from tags and the include.
        sViewsWithIds = null;
    }
    @NonNull
    public final com.client.de.widgets.AppContainerLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    @Nullable
    public final com.client.de.databinding.IncludeAddressBinding mboundView2;
    /**
     * Bit set of pending work, explained by the flag mapping at the end of the class. It starts as
     * all ones, but the constructor's invalidateAll replaces it with 0x10 before any pass runs.
     */
    public  long mDirtyFlags = -1L;
    /**
     * @param component The bindings component.
     * @param root      The view hierarchy root
     */
    @SuppressWarnings("unchecked")
    public ActivitySelfMeterReadingBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a three-slot array: the root at 0,
        // the RecyclerView at 1 and the include's binding at 2.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivitySelfMeterReadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is used for the view model's merged
        // item list.
        super(bindingComponent, root, 1
            );
        this.mboundView2 = (com.client.de.databinding.IncludeAddressBinding) bindings[2];
        // Registers the include as a child of this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (com.client.de.widgets.AppContainerLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask tested in executeBindings, so the next pass
                // refreshes every view and also sets the item animator.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own bits are clear, the included layout may still have work,
        // and that work runs inside this binding's pass.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Chooses a setter by BR id. An unknown id returns false so the caller can tell that this
        // layout has no such variable. A value of the wrong type fails at the cast with a
        // ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel<com.client.de.activity.overview.meterreading.SelfMeterReadingViewModel>>) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.client.de.activity.overview.meterreading.SelfMeterReadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel<com.client.de.activity.overview.meterreading.SelfMeterReadingViewModel>> Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x1b, so the list and item binding are read again and
            // handed over with the new adapter. The layout manager step and the address step are
            // not run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x4 alone matches only mask 0x14, so the next pass just sets the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.client.de.activity.overview.meterreading.SelfMeterReadingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches mask 0x1b (list) and mask 0x18 (address) but not mask 0x14, so a new
            // view model leaves the layout manager as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the merged item list registered in executeBindings. Any other slot returns
        // false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMergedItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel<com.client.de.activity.overview.meterreading.SelfMeterReadingViewModel>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMergedItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel<com.client.de.activity.overview.meterreading.SelfMeterReadingViewModel>> ViewModelMergedItems, int fieldId) {
        // List change callbacks report BR._all, so any change to the list sets bit 0x1. Returning
        // true asks for a rebind.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel<com.client.de.activity.overview.meterreading.SelfMeterReadingViewModel>> adapter = this.adapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        com.client.de.activity.overview.meterreading.SelfMeterReadingViewModel viewModel = this.viewModel;
        java.lang.String viewModelServiceType = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel<com.client.de.activity.overview.meterreading.SelfMeterReadingViewModel>> viewModelMergedItems = null;
        boolean viewModelIsFeatureEnabled = false;
        ItemBinding viewModelItemBinding = null;

        // Mask 0x1b covers the list, the adapter, the view model and a full rebind, and each of
        // these needs the list and item binding for the adapter step. For example, setAdapter
        // alone gives 0x2, and 0x2 & 0x1b = 0x2, so the list is read again.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mergedItems
                    viewModelMergedItems = viewModel.getMergedItems();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Moves slot 0's listener to the current list, or drops it when the view model is
                // null, so that later list changes arrive in onFieldChange.
                updateRegistration(0, viewModelMergedItems);

                // Service type and the feature flag come from plain getters and are not observed,
                // so they are read again only when the view model is replaced or on a full rebind.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.serviceType
                        viewModelServiceType = viewModel.getServiceType();
                        // read viewModel.isFeatureEnabled()
                        viewModelIsFeatureEnabled = viewModel.getFeatureEnabled();
                    }
            }
        }
        // Mask 0x14 means a new layout manager or a full rebind. For example, setViewModel gives
        // 0x8 & 0x14 = 0, so this step is skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model these values stay null and false, and the include is given
            // those values.
            this.mboundView2.setText(viewModelServiceType);
            this.mboundView2.setActive(viewModelIsFeatureEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full rebind, because no setter sets bit 0x10.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.mboundView1, null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Hands the item binding, the list and the adapter to the RecyclerView together, and
            // the three trailing nulls pass no further options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelMergedItems, adapter, null, null, null);
        }
        // Runs the include's pending bindings now, after its text and active state have been set
        // above.
        executeBindingsOn(mboundView2);
    }
    /* flag mapping
        flag 0 (0x1L): viewModelMergedItems
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
