/*
 * Base for the normal site screen binding. It holds the frame and constraint containers, five tab
 * buttons with their radio group, an overlay view, the non-scrolling pager and the bindable
 * SiteNormalFragmentViewModel. The view fields are final and are set once by the constructor,
 * while a concrete subclass looks up the views and sets the view model.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.container.normal.SiteNormalFragmentViewModel;
import com.client.de.widgets.NoScrollViewPager;

public abstract class FragmentSiteNormalBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout constraintContainer;
    @NonNull
    public final RadioButton tabHome;
    @NonNull
    public final RadioButton tabSecond;
    @NonNull
    public final RadioButton tabThird;
    @NonNull
    public final RadioButton tabFourth;
    @NonNull
    public final RadioButton tabFifth;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final View overlayView;
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * The subclass's setViewModel writes this field, and its bind pass reads it.
     */
    @Bindable
    public SiteNormalFragmentViewModel mViewModel;

    public FragmentSiteNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer
        , ConstraintLayout constraintContainer
        , RadioButton tabHome
        , RadioButton tabSecond
        , RadioButton tabThird
        , RadioButton tabFourth
        , RadioButton tabFifth
        , RadioGroup tabGroup
        , View overlayView
        , NoScrollViewPager viewPager
    ) {
        // Each view reference is stored exactly as passed. The subclass decides which layout slot
        // feeds which field, and this base keeps no other state.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.constraintContainer = constraintContainer;
        this.tabHome = tabHome;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
        this.tabFourth = tabFourth;
        this.tabFifth = tabFifth;
        this.tabGroup = tabGroup;
        this.overlayView = overlayView;
        this.viewPager = viewPager;
    }
}
