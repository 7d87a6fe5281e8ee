/*
 * Binds the billing detail screen, where the only live expression is the view model's observable
 * title. While the title holds a non-null string, the divider and the first tab button are VISIBLE
 * and the tab shows that text; otherwise both are GONE. Setting the view model, or a change to the
 * title field, ORs a bit into mDirtyFlags and requests a rebind, and executeBindings consumes the
 * word and refreshes these three view properties. The billing model and enabled flag are only
 * stored.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.client.de.activity.billing.detail.MainBillingDetailViewModel;
import com.client.de.widgets.AppContainerLayout;
import com.client.de.widgets.AppTitleBar;
import com.client.de.R;
import com.client.de.BR;

public class ActivityBillingDetailBindingImpl extends ActivityBillingDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five id-only views follow the three bound ones (root, divider, first tab), so the title
        // bar, radio group, two further tab buttons and pager take slots 3 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.rg_group, 4);
        sViewsWithIds.put(R.id.rb_tab_billing, 5);
        sViewsWithIds.put(R.id.rb_tab_payment, 6);
        sViewsWithIds.put(R.id.vp_content, 7);
    }
    // views
    @NonNull
    public final AppContainerLayout mboundView0;

    public ActivityBillingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots, indices 0 through 7, as listed in the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityBillingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0 for the observed title.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[4]
            , (AppTitleBar) bindings[3]
            , (ViewPager) bindings[7]
            );
        // Clears the marker tags on the bound views and the root container, now that mapBindings
        // has found them.
        this.divider.setTag(null);
        this.mboundView0 = (AppContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabButtonFirst.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits in the 0x15 mask, so a full invalidate reloads the title and its
                // visibility.
                mDirtyFlags = 0x10L;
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
        // The BR ids differ from the setter names: model fills billingDetail and isGetData fills
        // enabled.
        if (BR.model == variableId) {
            setBillingDetail((com.lq.data.model.BillingDetailModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.client.de.activity.billing.detail.MainBillingDetailViewModel) variable);
        }
        else if (BR.isGetData == variableId) {
            // The value is cast to Boolean and then unboxed into a boolean parameter, so a null
            // isGetData throws NullPointerException.
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind.
     */
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
    }
    /**
     * Stored only. No expression in executeBindings depends on it.
     */
    public void setBillingDetail(@Nullable com.lq.data.model.BillingDetailModel BillingDetail) {
        this.mBillingDetail = BillingDetail;
    }
    public void setViewModel(@Nullable com.client.de.activity.billing.detail.MainBillingDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the 0x15 mask, so a new view model re-reads its title and re-registers it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTextChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only BR._all notifications set 0x1. Returning true lets the base class schedule a
        // rebind.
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
            // The word is taken and cleared under the lock, so changes that arrive during the pass
            // start another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainBillingDetailViewModel viewModel = mViewModel;
        String viewModelTitleTitle = null;
        int viewModelTitleTitleNotNullViewVISIBLEViewGONE = 0;

        // 0x15 combines the title (0x1), the view model (0x4) and a full invalidate (0x10).
        if ((dirtyFlags & 0x15L) != 0) {
            ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            // Moves the slot 0 watch to the current title field, so a replaced view model's title
            // no longer triggers rebinds.
            updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleTitle = viewModelTitle.get();
                }


                // read (viewModel.title.get()) != (null)
                boolean viewModelTitleTitleNotNull = (viewModelTitleTitle) != (null);
            // Example: any non-null title sets 0x40 and gives VISIBLE, while a null field or a
            // null string sets 0x20 and gives GONE. The bits only mark the branch taken in the
            // local copy.
            if ((dirtyFlags & 0x15L) != 0) {
                if(viewModelTitleTitleNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (viewModel.title.get()) != (null) ? View.VISIBLE : View.GONE
                viewModelTitleTitleNotNullViewVISIBLEViewGONE = ((viewModelTitleTitleNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The divider and the first tab share one visibility. When the title is absent,
            // setText receives null while both views are GONE.
            this.divider.setVisibility(viewModelTitleTitleNotNullViewVISIBLEViewGONE);
            this.tabButtonFirst.setVisibility(viewModelTitleTitleNotNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tabButtonFirst, viewModelTitleTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): (viewModel.title.get()) != (null) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (viewModel.title.get()) != (null) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
