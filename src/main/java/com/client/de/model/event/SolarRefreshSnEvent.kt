/*
 * Immutable event carrying the new SnX value for a refresh.
 */
package com.client.de.model.event

import com.lq.data.model.SnX

data class SolarRefreshSnEvent(val newSn: SnX)
