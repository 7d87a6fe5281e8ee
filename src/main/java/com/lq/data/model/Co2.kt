/*
 * Pairs nullable reduction and trees-planted values; either may be absent.
 */
package com.lq.data.model

data class Co2(
    val reduction: Reduction?,
    val trees_planted: TreesPlanted?
)
