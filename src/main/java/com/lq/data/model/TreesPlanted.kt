/*
 * Holds a tree count value together with its unit.
 */
package com.lq.data.model

data class TreesPlanted(
    val unit: String?,
    val value: Double?
)
