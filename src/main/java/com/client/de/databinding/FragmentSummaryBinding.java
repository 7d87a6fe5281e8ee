/*
 * Abstract data-binding base for the fragment_summary layout. It holds final references to the
 * content layout, list, refresh layout and title bar, handed over by the implementing constructor.
 * It also holds bindable adapter, layout manager and SummaryViewModel slots, which the
 * implementation reads in its bind pass.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.client.de.activity.summary.fragment.SummaryViewModel;
import com.client.de.widgets.AppTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 对应xml文件：fragment_summary
 */
public abstract class FragmentSummaryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutContent;//内容布局
    @NonNull
    public final RecyclerView recyclerView;// 列表
    @NonNull
    public final SmartRefreshLayout refreshLayout;// 刷新
    @NonNull
    public final AppTitleBar titleBar;// 标题
    @Bindable
    public BindingRecyclerViewAdapter<MultiItemViewModel<SummaryViewModel>> adapter;
    @Bindable
    public RecyclerView.LayoutManager layoutManager;
    //View model绑定该fragment
    @Bindable
    public SummaryViewModel viewModel;

    /**
     * All four views must already be resolved from the layout. _localFieldCount tells
     * ViewDataBinding how many observables the subclass will register.
     */
    public FragmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutContent, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AppTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * Only the adapter and layout manager get abstract setters here, and the view model setter is
     * declared by the implementing class.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter<MultiItemViewModel<SummaryViewModel>> adapter);

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

}
