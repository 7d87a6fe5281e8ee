/*
 * Holds one page of Usage records with page numbers; every field is nullable, and next_page,
 * prev_page and usages can be reassigned after creation.
 */
package com.lq.data.model

data class BillingUsageNormalModel(
        val current_page: Int?,
        var next_page: Int?,
        var prev_page: Int?,
        val total_pages: Int?,
        var usages: List<Usage>?
) {
    data class Usage(
            val amount: String?,
            val avg_daily_cost: String?,
            val avg_daily_usage: String?,
            val billing_period: String?,
            val days: Int?,
            val period: String?,
            val total_cost: String?,
            val total_usage: Double?,
            val total_usage_format: String?,
            val unit: String?
    ) {
        /**
         * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
         * ignore it and both flags start true.
         */
        var has_next:Boolean = true
        var has_prev:Boolean = true
    }
}
