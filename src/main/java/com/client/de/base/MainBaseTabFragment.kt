/*
 * Base for tab fragments that keeps its own view cache and sets the status-bar font for day or
 * night on each resume.
 */
package com.client.de.base

import android.content.res.Configuration
import android.view.View
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar

abstract class MainBaseTabFragment<V : ViewDataBinding, VM : BaseMvvmViewModel<*>> :
    BaseMvvmFragment<V, VM>() {

    var tabViewCache = mutableMapOf<Int?, View?>()

    /**
     * Only tabViewCache is cleared, and findCachedView below reads from it too.
     */
    override fun clearViewCache() {
        tabViewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        applyStatusBarMode()
    }

    open fun applyStatusBarMode() {
        // Masks uiMode to its night bits. Day gives dark status-bar text and night gives light
        // text. Undefined, or a null configuration, changes nothing.
        when (resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_NO -> {
                ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
            }
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
            }
        }
    }

    override fun findCachedView(id: Int): View? {
        return tabViewCache.getOrPut(id, { view?.findViewById(id) })
    }

}
