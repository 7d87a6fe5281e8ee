/*
 * Shows the solar chart tips dialog for an image view. A click that comes within intervalMillis of
 * the last accepted one is ignored, unless the view is Checkable.
 */
package com.client.de.activity.solar.chart

import android.view.View
import android.view.View.OnClickListener
import android.widget.Checkable
import android.widget.ImageView
import app.dialog.DialogHelper
import unnamed.ViewClickUtils
import kotlin.math.abs

class DebounceImageClickListener(/*** 点击的控件  */
    private val view: View,
/*** 时间间隔  */
    private val intervalMillis: Long) : OnClickListener {

    override fun onClick(v: View?) {
        //当前的时间
        val currentTime = System.currentTimeMillis()

        //上一次的点击时间差,不能小于设置的时间间隔

        if (abs(currentTime -  ViewClickUtils.getLastClickTime(view)) > intervalMillis || view is Checkable) {
             ViewClickUtils.setLastClickTime(view, currentTime)
            // The cast throws if the view is not an ImageView, so this listener must be attached
            // only to image views.
            val imgView: ImageView = view as ImageView
            DialogHelper.instance.showSolarChartTips(imgView)
        }
    }



}
