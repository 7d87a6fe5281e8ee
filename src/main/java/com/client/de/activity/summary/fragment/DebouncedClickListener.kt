/*
 * Opens the add-another-property web page on click, ignoring clicks within minInterval
 * milliseconds of the last one recorded for target.
 */
package com.client.de.activity.summary.fragment

import android.view.View
import android.widget.Checkable
import app.route.RouteNavigator
import com.client.de.JavaApplication
import unnamed.ViewClickUtils
import kotlin.math.abs
import com.client.de.R

class DebouncedClickListener(private val target: View, private val minInterval: Long)
  : View.OnClickListener {

  override fun onClick(v: View?) {
    val currentTime = System.currentTimeMillis()
    // With minInterval 800 and a last click at 1000, a click at 1500 (gap 500) is ignored and one
    // at 1900 (gap 900) passes; Checkable targets always pass.
    if (abs(currentTime - ViewClickUtils.getLastClickTime(target)) > minInterval || target is Checkable) {
      ViewClickUtils.setLastClickTime(target, currentTime)
      RouteNavigator.instance.openCommonWeb("https://www.utility-provider.example/registrations/exiting_customer?target=add_another_property", true, JavaApplication.instance.getString(R.string.add_another_property_title))
    }
  }
}
