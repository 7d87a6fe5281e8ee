/*
 * Concrete binding for the single-choice dialog: it feeds the view model's item list and item
 * binding into the recycler view, and wires the confirm text's click to the view model's cancel
 * handler. Three dirty bits record what changed. 0x1 means the observed item list changed, 0x2
 * means the view model was replaced, and 0x4 means a full invalidate. Setters and list observers
 * set these bits and request a rebind. executeBindings then reads the bits once and updates only
 * the affected views.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.client.de.BR;

public class DialogBottomSingleChoseBindingImpl extends DialogBottomSingleChoseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used; mapBindings fills all three slots (root, recycler view, confirm
        // text) without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final TextView confirmText;
    // listeners
    public ItemClickListener mItemClickListener;

    public DialogBottomSingleChoseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogBottomSingleChoseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, which updateRegistration(0, …) uses for the item list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmText = (android.widget.TextView) bindings[2];
        this.confirmText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4; since both update checks below include that bit, the first pass
                // updates the adapter and the click listener.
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
        // Matches BR.dialog, so the view model must be passed under that id. Any other id returns
        // false and is ignored.
        if (BR.dialog == variableId) {
            setViewModel((dialogs.SingleChoiceDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dialogs.SingleChoiceDialog ViewModel) {
        // Marks 0x2 so the next pass rereads the list, the item binding and the cancel listener.
        this.viewModel = ViewModel;synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item list registered in executeBindings; no other slot exists, so every
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.databinding.ObservableArrayList<dialogs.ChoiceItem>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemsChanged(androidx.databinding.ObservableArrayList<dialogs.ChoiceItem> Items, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports any change to the observed list. Only then is 0x1 set and true
            // returned, which lets the framework schedule a rebind.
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
        // Copies and clears the flags under the lock, so bits set by another thread during this
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dialogs.SingleChoiceDialog viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<dialogs.ChoiceItem> viewModelItems = null;
        ItemClickListener viewModelOnCancelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model both values stay null, and the registration below then
                // stops observing any list.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
            // Re-registers slot 0 on the current list, so changes to a newly supplied list set 0x1
            // while the old list is no longer observed.
            updateRegistration(0, viewModelItems);


            // A change to the list contents alone skips this step. For example, adding an item
            // leaves flags at 0x1, and 0x1 & 0x6 is 0, so only the adapter below is refreshed.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel::onCancelClick
                if (mItemClickListener == null) {
                    mItemClickListener = new ItemClickListener();
                }
                // One ItemClickListener is reused across passes. setValue returns null for a null
                // view model, which clears the click listener instead of keeping a stale one.
                viewModelOnCancelClickAndroidViewViewOnClickListener = mItemClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.confirmText.setOnClickListener(viewModelOnCancelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three bits resets the adapter with the current item binding and list. The
            // four trailing nulls leave the optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    /**
     * Click listener that forwards taps to the stored dialog's onCancelClick. setValue stores the
     * dialog and returns this listener only when the dialog is non-null.
     */
    public static class ItemClickListener implements android.view.View.OnClickListener{
        public dialogs.SingleChoiceDialog value;
        public ItemClickListener setValue(dialogs.SingleChoiceDialog value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
