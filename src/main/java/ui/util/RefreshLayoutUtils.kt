package ui.util

import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Applies the shared SmartRefreshLayout settings.
 */
fun SmartRefreshLayout.configureRefreshLayout() {
    d(true)
    E(true)
    e(true)
    G(true)
    F(false)
    o()
}
