/*
 * Holds the connection layout's views as final fields, set once in the constructor, so code
 * holding the binding reaches them without a view lookup. The bound view model lives in
 * mViewModel: only a concrete subclass stores it through setViewModel, and getViewModel reads it
 * back. The step images and step texts come in as separate fields, one pair per step.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.container.connection.ConnectionFragmentViewModel;
import com.client.de.widgets.AppTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of the fragment_connection binding (the site-connection steps): the step views, the refresh
 * layout, the title bar and the view model.
 */
public abstract class FragmentConnectionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageStepFirst;

    @NonNull
    public final ImageView imageStepSecond;

    @NonNull
    public final ImageView imageStepThird;

    @NonNull
    public final ImageView imageStepFourth;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppTitleBar titleBar;

    @NonNull
    public final TextView textStepThird;

    @NonNull
    public final TextView textStepFourth;

    @NonNull
    public final TextView textStepFirst;

    @Bindable
    protected ConnectionFragmentViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * listens to; each view argument is stored as given, so a caller must pass them in this
     * parameter order.
     */
    public FragmentConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageStepFirst, ImageView imageStepSecond, ImageView imageStepThird, ImageView imageStepFourth,
        FrameLayout content, SmartRefreshLayout refreshLayout, AppTitleBar titleBar, TextView textStepThird,
        TextView textStepFourth, TextView textStepFirst) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStepFirst = imageStepFirst;
        this.imageStepSecond = imageStepSecond;
        this.imageStepThird = imageStepThird;
        this.imageStepFourth = imageStepFourth;
        this.content = content;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.textStepThird = textStepThird;
        this.textStepFourth = textStepFourth;
        this.textStepFirst = textStepFirst;
    }

    /**
     * The concrete subclass decides how storing the model updates the views; null is accepted.
     */
    public abstract void setViewModel(@Nullable ConnectionFragmentViewModel viewModel);

    /**
     * Returns what setViewModel last stored, or null before it has run.
     */
    @Nullable
    public ConnectionFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
