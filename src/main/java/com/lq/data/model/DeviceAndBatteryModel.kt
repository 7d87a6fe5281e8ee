/*
 * Bundles a site list, the selected site and sign-in parameters for Java serialization.
 */
package com.lq.data.model

import java.io.Serializable

data class DeviceAndBatteryModel(
    var sites: ArrayList<Site>?,
    var site: Site?,
    val client_id: String?,
    val response_type: String?,
    val scope: String?,
    val redirect_uri: String?,
    val me_url: MeUriModel?
) : Serializable {

    companion object {
        private const val serialVersionUID = 1018070692439984264L
    }

    /**
     * Compares only the selected site's show_trading and has_device flags; two null sites count as
     * equal.
     */
    fun equal(other: DeviceAndBatteryModel?): Boolean {
        return this.site?.show_trading == other?.site?.show_trading
                && this.site?.has_device == other?.site?.has_device
    }
}
