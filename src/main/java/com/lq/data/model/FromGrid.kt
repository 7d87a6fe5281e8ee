/*
 * Wraps one nullable Double in a data class with value-based equality.
 */
package com.lq.data.model

data class FromGrid (var value:Double?)
