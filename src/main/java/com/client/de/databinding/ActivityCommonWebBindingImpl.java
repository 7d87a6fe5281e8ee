/*
 * Connects the common web screen's layout to a binding object. mapBindings collects the root
 * container and five views found by id. The constructor hands those five views to the base
 * binding, keeps the root and schedules a first pass through invalidateAll. No view reads from the
 * view model here, so a pass only clears the dirty flags, and the view model is just stored.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.client.de.R;
import com.client.de.BR;

public class ActivityCommonWebBindingImpl extends ActivityCommonWebBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.web_content_web, 3);
        sViewsWithIds.put(R.id.remote_pdf_root, 4);
        sViewsWithIds.put(R.id.pdfViewPager, 5);
    }
    // views
    @NonNull
    public final com.client.de.widgets.AppContainerLayout mboundView0;

    public ActivityCommonWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityCommonWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (es.voghdev.pdfviewpager.library.PDFViewPager) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.client.de.widgets.AppTitleBar) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (com.client.de.widgets.AppContainerLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the single refresh bit, so hasPendingBindings
                // reports true until executeBindings runs.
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
            setViewModel((com.client.de.mvvm.vm.CommonWebActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.client.de.mvvm.vm.CommonWebActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, since no view here depends on
            // bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
