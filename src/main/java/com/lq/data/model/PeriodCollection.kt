/*
 * Holds a time period as three nullable strings and replaces data-class equality with a
 * null-tolerant comparison of those strings.
 */
package com.lq.data.model

import android.text.TextUtils

data class PeriodCollection(
    var end_time: String?,
    var start_time: String?,
    var time_text: String?,
) {
    /**
     * Equal only if all three fields match. TextUtils.equals counts two nulls as equal. The
     * generated hashCode still covers the same three fields.
     */
    override fun equals(obj: Any?): Boolean {
        return if (obj is PeriodCollection) {
            TextUtils.equals(end_time, obj.end_time) && TextUtils.equals(start_time,
                obj.start_time) && TextUtils.equals(time_text, obj.time_text)
        } else {
            // Any other type reaches Any.equals, which compares references and so returns false
            // here.
            super.equals(obj)
        }
    }
}
