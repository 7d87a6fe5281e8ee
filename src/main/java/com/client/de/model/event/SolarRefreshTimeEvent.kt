/*
 * Immutable data event that wraps one Date value for refresh handling.
 */
package com.client.de.model.event

import java.util.Date

data class SolarRefreshTimeEvent(val date: Date)
