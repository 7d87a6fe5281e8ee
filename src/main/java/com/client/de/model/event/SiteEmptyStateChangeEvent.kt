package com.client.de.model.event

import com.lq.data.model.DeviceAndBatteryModel

/**
 * Posted on RxBus when the site list turns empty or a site is available again (with its data).
 */
class SiteEmptyStateChangeEvent(private val empty: Boolean, val data: DeviceAndBatteryModel?) {
    /**
     * data may be null whatever the flag says, so callers check it on its own.
     */
    fun isEmpty(): Boolean = empty
}
