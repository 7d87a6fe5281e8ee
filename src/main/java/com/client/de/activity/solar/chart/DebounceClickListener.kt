/*
 * Records a click time for the view through ViewClickUtils when the last recorded click is more
 * than intervalMillis old, or when the view is Checkable.
 */
package com.client.de.activity.solar.chart

import android.view.View
import android.view.View.OnClickListener
import android.widget.Checkable
import unnamed.ViewClickUtils
import kotlin.math.abs

class DebounceClickListener(private val view: View, private val intervalMillis: Long) : OnClickListener {


    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()

        //两次点击的间隔大于设置的时间间隔,那么认为是有效的点击
        if (abs(currentTime - ViewClickUtils.getLastClickTime(view)) > intervalMillis || view is Checkable) {
            ViewClickUtils.setLastClickTime(view, currentTime)
        }
    }

}
