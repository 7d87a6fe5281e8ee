/*
 * Carries one mutable, nullable integer event_id as its only state.
 */
package com.lq.data.model

data class ChangeChargeStateResult(
    var event_id: Int?
)
