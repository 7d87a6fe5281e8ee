/*
 * Binds a SummaryViewModel to a refreshable RecyclerView screen. The view model's item list and
 * item binding, plus the adapter and layout manager set from outside, are fed to the list. Two
 * boolean observables set the visibility of the content and refresh layouts, and refresh and
 * load-more commands are attached to the refresh layout. Setters and observable callbacks only set
 * dirty bits and request a rebind. executeBindings clears the bits under a lock and recomputes
 * just the affected views.
 */
package com.client.de.databinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.client.de.R;
import com.client.de.activity.summary.fragment.SummaryViewModel;
import com.client.de.widgets.AppContainerLayout;
import com.client.de.widgets.AppTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import app.binding.refresh.SmartRefreshBindingAdapter;
import com.client.de.BR;

public class FragmentSummaryBindingImpl extends FragmentSummaryBinding {

    //Included Layout includes用于描述布局内的子布局
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    //带id但没有绑定表达式的View
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. title_bar has an id but no expressions, so mapBindings
        // still puts it in slot 4 for the base constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
    }

    /**
     * Dirty bits: 0x1 showEmpty, 0x2 contentVisible, 0x4 items, 0x8 layout manager, 0x10 adapter,
     * 0x20 view model, 0x40 full refresh.
     */
    public long mDirtyFlags = -1L;
    // 布局容器
    @NonNull
    public final AppContainerLayout containerLayout;

    /**
     * Maps the 5 views of root into slots and delegates. Slot 0 is the root container, which this
     * class keeps as containerLayout because the base class has no field for it.
     */
    public FragmentSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The count passed to the base must match the registrations made in executeBindings: 0 for
     * show-empty, 1 for content-visible and 2 for the item list. invalidateAll at the end
     * schedules the first full bind.
     */
    public FragmentSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                3, // 可观察字段的数量
                (LinearLayout) bindings[1], // 内容布局
                (RecyclerView) bindings[3], // recyclerView
                (SmartRefreshLayout) bindings[2], // 下拉刷新
                (AppTitleBar) bindings[4]);// title_bar
        layoutContent.setTag(null);// 内容布局
        containerLayout = (AppContainerLayout) bindings[0];// 该布局的根布局
        containerLayout.setTag(null);
        recyclerView.setTag(null);// 该列表
        refreshLayout.setTag(null);// 下拉刷新
        setRootTag(root);
        invalidateAll();// 刷新所有数据
    }

    /**
     * Only this binding's own dirty bits count, since it has no included child binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only bit 0x40 is set, and every mask in executeBindings includes it. So this one bit
     * recomputes every view, including the item animator and enable settings that only 0x40
     * triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * The local id follows the updateRegistration calls: id 0 is the getShowEmpty field, 1 the
     * getContentVisible field and 2 the item list. Each handler sets bit 1 << id.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeEnabled((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
            case 2:
                return onChangeItems((ObservableList) object, fieldId);
        }
    }

    public final boolean onChangeRefreshing(ObservableField<Boolean> viewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;// 添加此类实现的ChangeX的监听，在属性数据发生变化的时候mDirty值也会变化
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEnabled(ObservableField<Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;// 添加此类实现的ChangeX的监听，在属性数据发生变化的时候mDirty值也会变化
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is in mask 0x74, so the next pass re-reads items and item binding and passes them to
     * the adapter again.
     */
    public final boolean onChangeItems(ObservableList viewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;// 添加此类实现的ChangeX的监听，在属性数据发生变化的时候mDirty值也会变化
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 appears only in mask 0x48, so a new layout manager changes the RecyclerView's
     * manager and nothing else.
     */
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 8L;// 添加此类实现的ChangeX的监听，在属性数据发生变化的时候mDirty值也会变化
        }
        notifyPropertyChanged(BR.layoutManager);// 通知改变其布局
        super.requestRebind();// 刷新其布局
    }

    /**
     * Any id other than layoutManager, adapter or viewModel returns false. A value of the wrong
     * type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.layoutManager == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) value);// 布局管理器设置
        } else if (BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) value);// 布局适配器设置
        } else if (BR.viewModel == variableId) {
            setViewModel((SummaryViewModel) value);// View model
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter<MultiItemViewModel<SummaryViewModel>> adapter) {
        // Stores the adapter and requests a rebind so executeBindings applies it to the list.
        this.adapter = adapter;
        // Bit 0x10 is in mask 0x74, so the list is rebound with the new adapter together with
        // freshly read items and item binding.
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is in every view-model mask (0x74, 0x60, 0x61, 0x62). A new or null view model
     * therefore re-reads items, commands and both flags, and moves all three registrations.
     */
    public void setViewModel(@Nullable SummaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);// 通知viewModel变化
        super.requestRebind();// 请求重新绑定
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the same lock the setters use, so a change during
        // the pass sets fresh bits for another pass.
        long localMask;
        synchronized (this) {
            localMask = mDirtyFlags;
            mDirtyFlags = 0;// 重置
        }
        RecyclerView.LayoutManager layoutManager = this.layoutManager;// 布局管理器
        BindingRecyclerViewAdapter adapter = this.adapter;// 布局适配器
        SummaryViewModel vm = this.viewModel;
        BindingCommand<Object> optionalDataSource2 = null;// 刷新命令
        BindingCommand<Object> optionalDataSource3 = null;// 加载更多命令
        int refreshingVisibility = 0;
        ItemBinding itemBinding = null; // recyclerView的item绑定
        ObservableList<MultiItemViewModel<?>> items = null; // recyclerView的itemViewModel被观察列表
        int emptyVisibility = 0;

        // 0x77 covers every bit that needs the view model or the adapter. A change to the layout
        // manager alone (0x8) skips this block.
        if ((localMask & 0x77) != 0) {
            // Items and item binding come from the view model together; with vm null both stay
            // null. updateRegistration(2, null) then drops the listener on the previous list.
            if ((localMask & 0x74) == 0) {
                items = null;
                itemBinding = null;
            } else {

                if (vm != null) {
                    itemBinding = vm.getItemBinding();
                    items = vm.getItems();
                }
                this.updateRegistration(2, items); // 监听items的变化
            }

            // The commands are plain values, not observables, so they are re-read only on a new
            // view model or a full refresh (0x60).
            if ((localMask & 0x60) == 0) {
                optionalDataSource2 = null;
                optionalDataSource3 = null;
            } else {

                if (vm != null) {
                    optionalDataSource2 = vm.getRefreshCommand();
                    optionalDataSource3 = vm.getLoadMoreCommand();
                }

            }
            // Show-empty field: true gives refreshLayout 8 (GONE), while false or null gives 0
            // (VISIBLE). So the list area is hidden while the flag is on.
            if ((localMask & 0x61) != 0) {
                ObservableField<Boolean> optionalDataSource0 = vm != null ? vm.getShowEmpty() : null;
                this.updateRegistration(0, optionalDataSource0);
                boolean dataSourceUnbox0 = ViewDataBinding.safeUnbox(optionalDataSource0 != null ? optionalDataSource0.get() : null);
                if ((localMask & 0x61) != 0) {
                    if (dataSourceUnbox0) {
                        localMask |= 1024;
                    } else {
                        localMask |= 512;
                    }
                }
                emptyVisibility = dataSourceUnbox0 ? 8 : 0;
            }
            // Content-visible field: true gives layoutContent 0 (VISIBLE), while false or null
            // gives 8 (GONE).
            if ((localMask & 0x62) != 0) {
                ObservableField<Boolean> optionalDataSource1 = vm != null ? vm.getContentVisible() : null;
                this.updateRegistration(1, optionalDataSource1);
                boolean dataSourceUnbox1 = ViewDataBinding.safeUnbox(optionalDataSource1 != null ? optionalDataSource1.get() : null);
                if ((localMask & 0x62) != 0) {
                    if (dataSourceUnbox1) {
                        localMask |= 256;
                    } else {
                        localMask |= 128;
                    }
                }
                refreshingVisibility = dataSourceUnbox1 ? 0 : 8;
            }
        }
        if ((localMask & 0x62) != 0) {
            // 内容布局设置
            this.layoutContent.setVisibility(refreshingVisibility);
        }
        // These settings depend on no variable, so they run only on a full refresh, such as the
        // first pass after the constructor's invalidateAll.
        if ((localMask & 0x40) != 0) {

            // RecyclerView的item动画设置为null
            ViewAdapter.setItemAnimator(this.recyclerView, null);
            SmartRefreshBindingAdapter.setEnable(this.refreshLayout, true);
        }
        // Runs on a layout manager change or a full refresh. A null manager is handed to the
        // RecyclerView as is.
        if ((localMask & 0x48) != 0) {

            // recyclerView设置布局管理器
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Item binding, items and adapter always go in one call, and the three trailing nulls
        // leave the adapter's other options unset.
        if ((localMask & 0x74) != 0) {
            // recyclerView绑定items
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, adapter, null, null, null);
        }
        if ((localMask & 0x61) != 0) {

            // 下拉刷新可视化设置
            this.refreshLayout.setVisibility(emptyVisibility);
        }
        // Both commands are set in one call and are null when vm is null.
        if ((localMask & 0x60) != 0) {
            // 下拉刷新监听设置
            SmartRefreshBindingAdapter.setCommands(this.refreshLayout, optionalDataSource2, optionalDataSource3);

        }
    }

}
