package app.binding.refresh

import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.goldze.mvvmhabit.binding.command.BindingCommand

/**
 * Refresh-layout attributes: pull-to-refresh and load-more commands, and the on/off switches.
 * The bindings call the same operations under several names.
 */
object SmartRefreshBindingAdapter {

    /**
     * A null command leaves its gesture without a listener (a load-more listener would also turn
     * load more on).
     */
    @JvmStatic
    @BindingAdapter(value = ["onRefreshCommand", "onLoadMoreCommand"], requireAll = false)
    fun setRefreshCommands(layout: SmartRefreshLayout, onRefresh: BindingCommand<Any>?, onLoadMore: BindingCommand<Any>?) {
        // Either command may be bound alone. A null command leaves whatever listener was set
        // before, rather than removing it.
        onRefresh?.let { command -> layout.setOnRefreshListener { command.execute() } }
        onLoadMore?.let { command -> layout.setOnLoadMoreListener { command.execute() } }
    }

    /**
     * This is an alias of setRefreshCommands. Only the annotated method serves as a binding
     * attribute.
     */
    @JvmStatic
    fun setCommands(layout: SmartRefreshLayout, onRefresh: BindingCommand<Any>?, onLoadMore: BindingCommand<Any>?) = setRefreshCommands(layout, onRefresh, onLoadMore)

    @JvmStatic
    fun setSmartRefreshLayout(layout: SmartRefreshLayout, onRefresh: BindingCommand<Any>?, onLoadMore: BindingCommand<Any>?) = setRefreshCommands(layout, onRefresh, onLoadMore)

    @JvmStatic
    fun bindCommand(layout: SmartRefreshLayout, onRefresh: BindingCommand<Any>?, onLoadMore: BindingCommand<Any>?) = setRefreshCommands(layout, onRefresh, onLoadMore)

    @JvmStatic
    fun bindRefreshCommands(layout: SmartRefreshLayout, onRefresh: BindingCommand<Any>?, onLoadMore: BindingCommand<Any>?) = setRefreshCommands(layout, onRefresh, onLoadMore)

    @JvmStatic
    fun onRefreshLoadMoreCommand(layout: SmartRefreshLayout, onRefresh: BindingCommand<Any>?, onLoadMore: BindingCommand<Any>?) = setRefreshCommands(layout, onRefresh, onLoadMore)

    /**
     * This only switches pull to refresh; load more keeps its own setting.
     */
    @JvmStatic
    @BindingAdapter("enableRefresh")
    fun setEnabled(layout: SmartRefreshLayout, enabled: Boolean) {
        layout.setEnableRefresh(enabled)
    }

    /**
     * Alias of setEnabled, with no binding attribute.
     */
    @JvmStatic
    fun setEnable(layout: SmartRefreshLayout, enabled: Boolean) = setEnabled(layout, enabled)

    /**
     * Called by the empty-site page alone, which binds a refresh command, ends a refresh and has no
     * load-more command: it switches load more, not the pull to refresh.
     */
    @JvmStatic
    fun setRefreshEnabled(layout: SmartRefreshLayout, enabled: Boolean) = setEnableLoadMore(layout, enabled)

    /**
     * setRefreshEnabled also lands here, so both names switch load more.
     */
    @JvmStatic
    @BindingAdapter("enableLoadMore")
    fun setEnableLoadMore(layout: SmartRefreshLayout, enabled: Boolean) {
        layout.setEnableLoadMore(enabled)
    }

    /**
     * This switch is separate from the refresh and load-more switches and changes neither.
     */
    @JvmStatic
    @BindingAdapter("enableNestedScroll")
    fun setEnableNestedScroll(layout: SmartRefreshLayout, enabled: Boolean) {
        layout.setEnableNestedScroll(enabled)
    }
}
