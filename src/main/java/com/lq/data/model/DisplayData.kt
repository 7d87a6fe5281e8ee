/*
 * Pairs a date label with its price text, serializable with a fixed version ID.
 */
package com.lq.data.model

import java.io.Serializable

data class DisplayData(
    var date: String?,
    var price_text: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1018070692439984275L
    }
}
