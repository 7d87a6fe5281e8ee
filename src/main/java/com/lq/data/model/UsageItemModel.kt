/*
 * Derives display values for one usage entry: a two-line title, integer chart values in
 * hundredths, and kWh labels, counting null amounts as zero and ignoring sign.
 */
package com.lq.data.model

import kotlin.math.abs
import app.format.AmountFormatter

data class UsageItemModel(
    val title: String?,
    val from_grid: Double?,
    val to_grid: Double?,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelect = false

    val titleString: String
        get() {
            val text = title ?: ""
            // Only the first two slash-separated parts are kept, so "a/b/c" becomes "a\nb".
            val splits = text.split("/")
            return if (splits.size > 1) {
                splits[0] + "\n" + splits[1]
            } else {
                text
            }
        }

    val maxChart: Int
        get() {
            return totalBuy.coerceAtLeast(totalSell)
        }

    val totalBuy: Int
        get() {
            // Truncates toward zero after scaling, e.g. -1.237 becomes 123.
            return ((abs(if (from_grid == null) 0.0 else from_grid) * 100)).toInt()
        }

    val totalSell: Int
        get() {
            return ((abs(if (to_grid == null) 0.0 else to_grid) * 100)).toInt()
        }

    val buyString: String
        get() {
            return AmountFormatter.format(abs(if (from_grid == null) 0.0 else from_grid)) +"kWh"


        }

    val sellString: String
        get() {

            return AmountFormatter.format(abs(if (to_grid == null) 0.0 else to_grid)) +"kWh"
        }
}
