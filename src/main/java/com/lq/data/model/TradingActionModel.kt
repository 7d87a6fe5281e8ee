/*
 * One page of transaction records, with nullable page numbers for moving between pages.
 */
package com.lq.data.model

data class TradingActionModel(
    var transactions: List<Record>?,
    val current_page: Int?,
    val id: Int?,
    val next_page: Int?,
    val prev_page: Int?,
    val total_pages: Int?
)
