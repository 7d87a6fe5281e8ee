/*
 * Binds a transaction header's title text view to a SeldeMexHeadViewModel item. The item is set
 * under the viewModel variable id. executeBindings casts the item's inner view model to
 * SeldeMexListViewModel, observes that model's titleText field in slot 0 and passes its current
 * SpannableString to StatusBindingAdapters.bindTextSpannable. Replacing the item, or calling set
 * on the observed field, marks a dirty bit and schedules another pass.
 */
package com.client.de.databinding;

import app.binding.status.StatusBindingAdapters;

import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.client.de.activity.trading.detail.fragment.SeldeMexListViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

import seldemex.SeldeMexHeadViewModel;
import com.client.de.BR;

public class HeaderTransactionBindingImpl extends HeaderTransactionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Bit 0x1 is the observed title field, 0x2 a new item and 0x4 a full rebind; mask 0x7 in
     * executeBindings accepts any of them.
     */
    public long mDirtyFlags = -1L;
    public HeaderTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HeaderTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used for the title field; titleText comes from slot 1 of the
        // bindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
        // The viewModel id sets the item, since this binding has no separate view-model field.
        if (BR.viewModel == variableId) {
            setItem((SeldeMexHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SeldeMexHeadViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 leads to a full re-read of the item's title field on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelSpannableText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemViewModelSpannableText(androidx.databinding.ObservableField<android.text.SpannableString> ItemViewModelSpannableText, int fieldId) {
        // ObservableField.set notifies with BR._all, so each new title marks bit 0x1 and returns
        // true to request a rebind; other ids are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString itemViewModelSpannableTextGet = null;
        // The item is read through its ItemViewModel type so that its inner viewModel field can be
        // reached.
        ItemViewModel item = mItem;
        ObservableField<SpannableString> itemViewModelSpannableText = null;
        SeldeMexListViewModel itemViewModelCast = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The cast throws if the item's view model is not a SeldeMexListViewModel.
            if (item != null) {
                // read item.viewModel
                itemViewModelCast = (SeldeMexListViewModel) item.viewModel;
            }


            // A null item leaves the title field null.
            if (itemViewModelCast != null) {
                // read item.viewModel.titleText
                itemViewModelSpannableText = itemViewModelCast.getTitleText();
            }
            // Re-points slot 0 at the current title field, so the next set on it reaches
            // onChangeItemViewModelSpannableText; a null field leaves the slot unobserved.
            updateRegistration(0, itemViewModelSpannableText);


            if (itemViewModelSpannableText != null) {
                // read item.viewModel.titleText.get()
                itemViewModelSpannableTextGet = itemViewModelSpannableText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called with null when the item, its view model, the field or the field's value is
            // missing.
            StatusBindingAdapters.bindTextSpannable(this.titleText, itemViewModelSpannableTextGet);
        }
    }
}
