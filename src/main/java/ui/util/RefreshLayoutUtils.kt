/*
 * Enables pull-to-refresh, load-more and automatic load-more, and turns off over-scroll bounce. It
 * then starts a refresh at once, so calling this triggers the first load.
 */
package ui.util

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Applies the shared SmartRefreshLayout settings.
 */
fun SmartRefreshLayout.configureRefreshLayout() {
    setEnableRefresh(true)
    setEnableLoadMore(true)
    setEnableAutoLoadMore(true)
    setEnableScrollContentWhenLoaded(true)
    setEnableOverScrollBounce(false)
    autoRefresh()
}
