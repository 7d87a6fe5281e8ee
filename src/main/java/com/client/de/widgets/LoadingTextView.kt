package com.client.de.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Loading text whose trailing dots count up from none to three while loading.
 */
class LoadingTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var baseText: CharSequence = ""
    private var dots = 0

    private val ticker = object : Runnable {
        override fun run() {
            // Cycles through 0, 1, 2 and 3 dots, one step every 400 ms.
            dots = (dots + 1) % 4
            text = baseText.toString() + ".".repeat(dots)
            postDelayed(this, 400)
        }
    }

    fun startLoading() {
        // Removing first keeps repeated starts from running two tickers.
        removeCallbacks(ticker)
        // Dots and ellipses already there are stripped, so they don't stack.
        baseText = text.trimEnd('.', '…')
        // Set to 3 so the first run wraps round to no dots.
        dots = 3
        ticker.run()
    }

    /** Stops the dots and leaves the plain text. */
    fun stopLoading() {
        removeCallbacks(ticker)
        text = baseText
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }
}
