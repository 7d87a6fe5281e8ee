/*
 * Immutable holder pairing an x string with two y strings.
 */
package com.client.de.model

data class BillingUsageMarkerViewData(
    val x: String,
    val y1: String,
    val y2: String,
)
