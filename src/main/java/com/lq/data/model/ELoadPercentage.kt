/*
 * Holds a nullable precent string and total value, serializable with a fixed version ID.
 */
package com.lq.data.model

import java.io.Serializable

data class ELoadPercentage(
    var precent: String?,
    var total: Double?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1018070692439984240L
    }
}
