/*
 * An AppCompatEditText that installs a MoneyInputFilter on construction, so every edit to its text
 * passes through that filter.
 */
package com.client.de.widgets.edittext

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import inputfilter.MoneyInputFilter

class MoneyEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private var viewCache: MutableMap<Int, View> = mutableMapOf()
    init {
        // Assigning filters replaces the whole array, so a maxLength set in XML is dropped here.
        filters = arrayOf<InputFilter>(MoneyInputFilter())
    }
}
