/*
 * Styles linked text in the accent colour with no underline, and opens the chat screen through the
 * route navigator when the link is tapped.
 */
package com.client.de.activity.container.close

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.client.de.JavaApplication
import app.route.RouteNavigator
import com.client.de.R

/**
 * Coloured link span without underline, used in the step-nine description.
 */
class ClickableLinkSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        RouteNavigator.instance.openChat()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The colour is read from the application's resources on every draw, not from the widget's
        // own context.
        ds.color = JavaApplication.instance.resources.getColor(R.color.accent)
        ds.isUnderlineText = false
    }
}
