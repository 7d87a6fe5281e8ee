/*
 * Drives the normal site screen from a SiteNormalFragmentViewModel: the observable edge-page flag
 * shows or hides the floating add button, and clicking the button runs the view model's exit
 * command. Three dirty bits are used: 0x1 when the edge-page field changes, 0x2 when a new view
 * model is set and 0x4 on full invalidation. executeBindings takes the bits, re-registers the
 * edge-page field when needed, and applies the visibility and click command only for the bits that
 * concern each.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.client.de.BR;
import com.client.de.R;
import com.client.de.activity.container.normal.SiteNormalFragmentViewModel;
import com.client.de.widgets.DragFloatActionButton;
import com.client.de.widgets.NoScrollViewPager;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentSiteNormalBindingImpl extends FragmentSiteNormalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are eleven slots. Slot 0 is the root, passed on as constraintContainer, and slot 1
        // is the add button; both are found by binding tags, while slots 2 to 10 come from these
        // ids.
        sViewsWithIds.put(R.id.frame_container, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.overlay_view, 4);
        sViewsWithIds.put(R.id.tab_group, 5);
        sViewsWithIds.put(R.id.tab_button_third, 6);
        sViewsWithIds.put(R.id.tab_button_fourth, 7);
        sViewsWithIds.put(R.id.tab_button_fifth, 8);
        sViewsWithIds.put(R.id.tab_button_first, 9);
        sViewsWithIds.put(R.id.tab_button_second, 10);
    }
    @NonNull
    public final DragFloatActionButton addButton;

    public FragmentSiteNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentSiteNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable field, the edge-page flag in registration slot 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[5]
            , (View) bindings[4]
            , (NoScrollViewPager) bindings[3]
            );
        this.constraintContainer.setTag(null);
        this.addButton = (DragFloatActionButton) bindings[1];
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x7 and 0x6, so a full invalidation refreshes both the
                // visibility and the click command.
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
            if (BR.viewModel == variableId) {
                setViewModel((SiteNormalFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable SiteNormalFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also lies in both masks, so a new view model moves the field registration and
            // reloads the exit command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onVisibleChanged(ObservableField<Boolean> ViewModelEdgePage, int fieldId) {
        // Only a whole-value change sets 0x1. That bit lies in 0x7 but not in 0x6, so the button's
        // visibility is recomputed while its click command is left as it is.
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
            // The flags are taken and cleared under the lock, so a change during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SiteNormalFragmentViewModel viewModel = mViewModel;
        // This first holds the raw Boolean and is then overwritten with its unboxed value, so the
        // visibility choice never sees null.
        Boolean viewModelEdgePageGet = null;
        int viewModelEdgePageBooleanInt = 0;
        ObservableField<Boolean> viewModelEdgePage = null;
        BindingCommand<Object> viewModelExitCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEdgePage()
                    viewModelEdgePage = viewModel.getEdgePage();
                }
                // This moves the listener to the current edge-page field, or removes it when there
                // is none, so later changes on that field call onVisibleChanged.
                updateRegistration(0, viewModelEdgePage);

                if (viewModelEdgePage != null) {
                    // read viewModel.getEdgePage().get()
                    viewModelEdgePageGet = viewModelEdgePage.get();
                }

                // read ViewDataBinding.safeUnbox(viewModel.getEdgePage().get())
                viewModelEdgePageGet = ViewDataBinding.safeUnbox(viewModelEdgePageGet);

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEdgePageGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ViewDataBinding.safeUnbox(viewModel.getEdgePage().get()) ? View.VISIBLE:View.GONE
                viewModelEdgePageBooleanInt = ((viewModelEdgePageGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The exit command is not tied to the field, so it is read only for 0x2 or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getExitCommand()
                    viewModelExitCommand = viewModel.getExitCommand();
                }
        }
        // Example: with a new view model whose edge-page value is null, the value unboxes to false
        // and the button becomes GONE; only true makes it VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.addButton.setVisibility(viewModelEdgePageBooleanInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The click command stays bound even while the button is GONE, and a null view model
            // passes a null command.
            ViewAdapter.onClickCommand(this.addButton, viewModelExitCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getEdgePage()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.getEdgePage().get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.getEdgePage().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
