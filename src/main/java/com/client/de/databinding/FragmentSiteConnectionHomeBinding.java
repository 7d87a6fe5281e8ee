/*
 * Holds the views of the site connection home screen that code reaches directly (two tab buttons,
 * their radio group, an overlay view and the paging view) plus the bindable
 * SiteConnectionViewModel; a concrete subclass finds the views and fills these fields.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.container.SiteConnectionViewModel;
import com.client.de.widgets.NoScrollViewPager;

public abstract class FragmentSiteConnectionHomeBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton tabButtonFirst;
    @NonNull
    public final RadioButton tabButtonSecond;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final View overlayView;
    @NonNull
    public final NoScrollViewPager viewPager;
    @Bindable
    public SiteConnectionViewModel mViewModel;

    public FragmentSiteConnectionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton tabButtonFirst
        , RadioButton tabButtonSecond
        , RadioGroup tabGroup
        , View overlayView
        , NoScrollViewPager viewPager
    ) {
        // The base sizes its listener slots from the field count passed on here.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabButtonFirst = tabButtonFirst;
        this.tabButtonSecond = tabButtonSecond;
        this.tabGroup = tabGroup;
        this.overlayView = overlayView;
        this.viewPager = viewPager;
    }
}
