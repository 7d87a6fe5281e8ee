/*
 * Binds one single-choice row to a ChoiceItem: the item text fills titleTextView, position 0 hides
 * vRedDot, and clicks on the root FrameLayout go to ChoiceItem.onClick. There are no observable
 * slots, so only setViewModel (bit 0x1) and invalidateAll (bit 0x2) mark work, and executeBindings
 * re-reads everything when either bit is set. The click listener object is created once and
 * reused, with setValue pointing it at the current item.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.client.de.BR;

public class ItemSingleChoseBindingImpl extends ItemSingleChoseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    public ChoseClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.view.View vRedDot;

    public ItemSingleChoseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: 0 the root, 1 titleTextView, 2 vRedDot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSingleChoseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable slots, no field listener is ever registered, and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[1];
        this.titleTextView.setTag(null);
        this.vRedDot = (android.view.View) bindings[2];
        this.vRedDot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This binding answers to BR.item; the value is stored in mViewModel, and setViewModel
        // notifies the same id.
        if (BR.item == variableId) {
            setViewModel((dialogs.ChoiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dialogs.ChoiceItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItem = null;
        dialogs.ChoiceItem viewModel = mViewModel;
        ChoseClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        int viewModelPosition = 0;
        int viewModelPositionViewGONEViewVISIBLE = 0;
        boolean viewModelPositionEqualTo0 = false;

        // Example: position 0 gives GONE for vRedDot, and position 3 gives VISIBLE; a null view
        // model leaves position at 0, so the dot is GONE and the title null.
        if ((dirtyFlags & 0x3L) != 0) {



            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                    }


                    // read viewModel.position == 0
                    viewModelPositionEqualTo0 = (viewModelPosition) == (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelPositionEqualTo0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read viewModel.position == 0 ? View.GONE : View.VISIBLE
                    viewModelPositionViewGONEViewVISIBLE = (viewModelPositionEqualTo0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);


                // The listener object is created on first use and then reused; with a null view
                // model this branch is skipped, the variable stays null and the root's click
                // listener is cleared.
                if (viewModel != null) {
                    // read (viewModel::onClick)
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new ChoseClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelItem);
            this.vRedDot.setVisibility(viewModelPositionViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class ChoseClickListenerImpl implements View.OnClickListener{
        public dialogs.ChoiceItem value;
        /**
         * Returns null for a null item so the caller installs no listener; otherwise it returns
         * this, now aimed at the new item.
         */
        public ChoseClickListenerImpl setValue(dialogs.ChoiceItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the item last given to setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.position == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.position == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
