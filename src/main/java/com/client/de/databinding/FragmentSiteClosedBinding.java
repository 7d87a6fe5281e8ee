/*
 * Declares the views and the bindable view model variable for a site-closed screen: a button, a
 * SmartRefreshLayout and a title bar, plus a SiteClosedFragmentViewModel. The concrete subclass
 * passes in the located views and decides how the view model drives them.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.container.close.SiteClosedFragmentViewModel;
import com.client.de.widgets.AppButton;
import com.client.de.widgets.AppTitleBar;

/**
 * This class holds all bindings from one or more layout files.
 */
public abstract class FragmentSiteClosedBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppButton button;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppTitleBar titleBar;
    // variables
    @Bindable
    public SiteClosedFragmentViewModel mViewModel;

    /**
     * Stores the three views exactly as passed. _localFieldCount tells the base class how many
     * observables the subclass may register.
     */
    public FragmentSiteClosedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppButton button, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, AppTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

}
