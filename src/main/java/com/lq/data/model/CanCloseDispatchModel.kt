/*
 * Wraps a single nullable Boolean result, which may be true, false or null.
 */
package com.lq.data.model

data class CanCloseDispatchModel(
    val result: Boolean?
)
