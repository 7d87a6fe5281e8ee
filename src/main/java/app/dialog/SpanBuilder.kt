/*
 * Builds styled text in two phases. append() adds text and opens a range covering it. addStyle and
 * addAbsoluteSize attach spans to the most recently appended range. build() then applies all
 * collected spans at once. A style call before any append fails in lastRange() on the empty list.
 */
package app.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

class SpanBuilder {
    companion object {
        private var appContext: Context? = null

        fun create(context: Context): SpanBuilder {
            appContext = context
            return SpanBuilder()
        }
    }

    var spannable: SpannableStringBuilder = SpannableStringBuilder()
    val ranges: MutableList<SpanRange> = ArrayList()

    fun lastRange(): SpanRange {
        return ranges[ranges.size - 1]
    }

    fun addAbsoluteSize(size: Int): SpanBuilder {
        // true makes the size be read in device-independent pixels.
        val span = AbsoluteSizeSpan(size, true)
        lastRange().spans.add(span)
        return this
    }

    fun append(text: String): SpanBuilder {
        spannable.append(text)
        ranges.add(SpanRange())
        // The start is the builder's length before this append, so each range covers just the new
        // text.
        lastRange().start = spannable.length - text.length
        lastRange().end = spannable.length
        return this
    }

    fun addStyle(style: Int): SpanBuilder {
        val span: Any = android.text.style.StyleSpan(style)
        lastRange().spans.add(span)
        return this
    }

    fun build(): SpannableStringBuilder {
        for (range in ranges) {
            if (range.spans.size > 0) {
                var i = 0
                val length = range.spans.size
                while (i < length) {
                    // With INCLUSIVE_EXCLUSIVE, text later inserted at a range's start takes its
                    // spans but text at its end does not.
                    spannable.setSpan(range.spans[i], range.start, range.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    i++
                }
            }
        }
        return spannable
    }

    class SpanRange {
        var start = 0
        var end = 0
        val spans: MutableList<Any> = ArrayList()
    }
}
