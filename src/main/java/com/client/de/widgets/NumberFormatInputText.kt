/*
 * An input field built on NoCopyPasteInputText whose filters are replaced by one
 * NumberRangeInputFilter with bounds -350 and 1000, dropping any filters set earlier, such as from
 * XML.
 */
package com.client.de.widgets

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import app.dialog.NumberRangeInputFilter

class NumberFormatInputText(context: Context, attr: AttributeSet?) : NoCopyPasteInputText(context, attr) {

    private val maxValue = 1000 //可用值域最大
    private val minValue = -350 //可用值域最小

    constructor(context: Context) : this(context, null)

    init {
        //设置过滤
        filters = arrayOf<InputFilter>(NumberRangeInputFilter(minValue, maxValue))
    }


}
