/*
 * A nullable type label with a mutable selection flag that starts unselected.
 */
package com.lq.data.model

data class TradingActionTypeModel(
    val type: String?,
    var isSelected: Boolean = false
)
