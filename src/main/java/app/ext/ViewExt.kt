package app.ext

import android.view.View
import unnamed.ViewClickUtils

/** Runs [action] on a click unless it comes within [intervalMs] of the last accepted one. */
fun View.onSingleClick(intervalMs: Long, action: (View) -> Unit) =
    ViewClickUtils.setOnSingleClickListener(this, View.OnClickListener { action(it) }, intervalMs)
