/*
 * Holds one nullable Double, so readers must handle a missing value.
 */
package com.lq.data.model

data class ToGrid(var value: Double?)
