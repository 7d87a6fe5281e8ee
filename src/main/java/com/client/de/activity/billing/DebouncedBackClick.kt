/*
 * Debounces clicks on one view: a click runs the navigate command on the fragment's view model
 * only if more than interval milliseconds passed since that view's last recorded click, or if the
 * view is Checkable.
 */
package com.client.de.activity.billing

import android.view.View
import android.widget.Checkable
import unnamed.ViewClickUtils

class DebouncedBackClick(val view: View, val interval: Long, val fragment: MainBillingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val lastTime = ViewClickUtils.getLastClickTime(view)
        // The gap is measured against the stored `view`, not the clicked `v`, and abs keeps it
        // positive; with interval 800, a 300 ms gap is ignored.
        val diff = Math.abs(now - lastTime)

        // Checkable views are never debounced
        if (diff > interval || view is Checkable) {
            ViewClickUtils.setLastClickTime(view, now)
            fragment.viewModel?.uiState?.navigateCommand?.execute()
        }
    }
}
