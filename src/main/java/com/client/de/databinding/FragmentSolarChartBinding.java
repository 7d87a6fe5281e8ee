/*
 * Base for the solar chart screen binding. It keeps an image view, the radio group with two tab
 * buttons, the scrolling pager and the bindable CommonViewMode, all set once through the
 * constructor by a concrete subclass.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.base.CommonViewMode;
import com.client.de.widgets.ScrollerViewPager;

public abstract class FragmentSolarChartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final RadioButton tabFirst;
    @NonNull
    public final RadioButton tabSecond;
    @NonNull
    public final ScrollerViewPager viewPager;
    @Bindable
    public CommonViewMode mViewModel;

    public FragmentSolarChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , RadioGroup tabGroup
        , RadioButton tabFirst
        , RadioButton tabSecond
        , ScrollerViewPager viewPager
    ) {
        // The views are stored as given, and the subclass decides which layout slot supplies which
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tabGroup = tabGroup;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.viewPager = viewPager;
    }
}
