/*
 * Binds the site connection home layout to a SiteConnectionViewModel through a single live
 * expression, the view model's click command on the floating add button. There are no observable
 * fields, so only a new view model or a full invalidation marks work in mDirtyFlags.
 * executeBindings then reads the command and hands it to the button's click adapter.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.client.de.R;
import com.client.de.activity.container.SiteConnectionViewModel;
import com.client.de.widgets.DragFloatActionButton;
import com.client.de.widgets.NoScrollViewPager;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import com.client.de.BR;

public class FragmentSiteConnectionHomeBindingImpl extends FragmentSiteConnectionHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are seven slots. The root (0) and addButton (1) are found through binding tags;
        // slots 2 to 6 are looked up by these ids and passed to the base constructor, with index 6
        // as tabButtonFirst and index 5 as tabButtonSecond.
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.overlay_view, 3);
        sViewsWithIds.put(R.id.tab_group, 4);
        sViewsWithIds.put(R.id.tab_button_third, 5);
        sViewsWithIds.put(R.id.tab_button_second, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final DragFloatActionButton addButton;

    public FragmentSiteConnectionHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSiteConnectionHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[4]
            , (View) bindings[3]
            , (NoScrollViewPager) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addButton = (DragFloatActionButton) bindings[1];
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It lies in the 0x3 mask, so the next pass reads
                // and sets the click command.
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
            if (BR.viewModel == variableId) {
                setViewModel((SiteConnectionViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable SiteConnectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also lies in 0x3, so a new view model, or null, reloads the command on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during the pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelClickCommand = null;
        SiteConnectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, the button receives a null command.
                if (viewModel != null) {
                    // read viewModel.getClickCommand()
                    viewModelClickCommand = viewModel.getClickCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.addButton, viewModelClickCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
