package ui.util

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Applies the shared SmartRefreshLayout settings.
 */
fun SmartRefreshLayout.configureRefreshLayout() {
    setEnableAutoLoadMore(true)
    setEnableLoadMore(true)
    setEnableScrollContentWhenLoaded(true)
    setEnableRefresh(true)
    setEnableNestedScroll(false)
    autoRefresh()
}
