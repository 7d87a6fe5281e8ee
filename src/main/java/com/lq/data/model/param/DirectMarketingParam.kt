/*
 * Direct marketing request parameters for a site and customer, with apply_all defaulting to "1".
 */
package com.lq.data.model.param

class DirectMarketingParam(
    val site_id: String,
    val customer_id: String
) {
    var apply_all = "1"
    var vic_direct_option: Array<String>? = null
}
