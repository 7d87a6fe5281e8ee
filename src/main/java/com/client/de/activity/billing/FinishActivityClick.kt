/*
 * Debounces clicks on one view: a click finishes the fragment's host activity only if more than
 * interval milliseconds passed since that view's last recorded click, or if the view is Checkable.
 */
package com.client.de.activity.billing

import android.view.View
import android.widget.Checkable
import unnamed.ViewClickUtils

class FinishActivityClick(val view: View, val interval: Long, val fragment: MainBillingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val lastTime = ViewClickUtils.getLastClickTime(view)
        // The gap is measured against the stored `view`, not `v`; with interval 800, a click 1000
        // ms after the last one passes and records the new time.
        val diff = Math.abs(now - lastTime)

        // Checkable views are never debounced
        if (diff > interval || view is Checkable) {
            ViewClickUtils.setLastClickTime(view, now)
            // Finish the activity
           fragment.requireActivity().finish()
        }
    }
}
