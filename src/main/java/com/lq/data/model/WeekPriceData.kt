/*
 * Holds open, close, highest and lowest as nullable doubles, Java-serializable under a fixed
 * version id.
 */
package com.lq.data.model

import java.io.Serializable

data class WeekPriceData(
    var close: Double?,
    var highest: Double?,
    var lowest: Double?,
    var open: Double?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1018070692439984274L
    }
}
