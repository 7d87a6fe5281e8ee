/*
 * Holds a nullable site id and a mutable list of connection sites.
 */
package com.lq.data.model

data class AddressStatusModel(
    val site_id: Int?,
    var connection_process_sites: MutableList<Site>?
)
