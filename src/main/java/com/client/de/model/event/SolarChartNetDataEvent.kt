/*
 * Pairs a success flag with an optional tips message for a solar chart data event.
 */
package com.client.de.model.event

data class SolarChartNetDataEvent(
    val isSuccess: Boolean,
    val tips: TipsMessage?
)
