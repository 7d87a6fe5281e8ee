package com.client.de.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Text field whose hint moves up into a small label above the text once something is entered.
 */
class FloatingLabelEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    /**
     * The label is 70% of the text size, so 20px text gives a 14px label.
     */
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = this@FloatingLabelEditText.textSize * 0.7f }

    init {
        // room for the label above the text
        setPadding(paddingLeft, paddingTop + labelPaint.fontSpacing.toInt(), paddingRight, paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val label = hint
        // The label shows only while there is text; an empty field shows the hint in place.
        if (!label.isNullOrEmpty() && !text.isNullOrEmpty()) {
            labelPaint.color = currentHintTextColor
            // The scroll offsets keep the label fixed while the text scrolls. Subtracting ascent
            // puts the label's top at the view's top.
            canvas.drawText(label.toString(), (scrollX + paddingLeft).toFloat(), scrollY - labelPaint.ascent(), labelPaint)
        }
    }
}
