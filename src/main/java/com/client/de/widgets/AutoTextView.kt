/*
 * Makes this text view scale its font uniformly to fit its bounds, from 4sp up to 18sp in 2sp
 * steps.
 */
package com.client.de.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

class AutoTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this, 4, 18, 2, TypedValue.COMPLEX_UNIT_SP
        )
    }
}
