/*
 * Carries one nullable latest-date string.
 */
package com.lq.data.model

data class LastUsageDateModel(
    val latest_date: String?
)
