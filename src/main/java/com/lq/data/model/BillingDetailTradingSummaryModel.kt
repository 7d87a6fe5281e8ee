/*
 * Holds one page of a trading summary with paging fields, charge and discharge totals and a
 * transaction list. Buy and sell flags read trade_type, or each transaction's type, ignoring case.
 */
package com.lq.data.model

import android.text.TextUtils
import app.format.AmountFormatter

data class BillingDetailTradingSummaryModel(
    val current_page: Int?,
    val id: Int?,
    val next_page: Int?,
    val prev_page: Int?,
    val total_pages: Int?,
    val vpp_transactions: List<VppTransaction>?,
    val total_discharge_amount: Double?,
    val discharge_quan: Double?,
    val charge_quan: Double?,
    val total_charge_amount: Double?,
    val trade_type: String?,
) {

    /**
     * A null or unmatched trade_type gives false here and in isSell, so neither flag may be set.
     */
    val isBuy: Boolean
        get() = TextUtils.equals(trade_type?.lowercase(), "buy")

    val isSell: Boolean
        get() = TextUtils.equals(trade_type?.lowercase(), "sell")

    data class VppTransaction(
        val earnings: Double?,
        val electricity: String?,
        val end_time: String?,
        val from: String?,
        val price: String?,
        val start_time: String?,
        val type: String?,
    ) {

        fun earningsText(): String {
            val earn = earnings ?: 0.0
            // A null amount counts as 0.0, and only amounts above zero get the " CR" suffix.
            return "${AmountFormatter.format(earn)}" + if (earn > 0) " CR" else ""
        }

        // A null electricity value shows as "0.00kWh".
        fun electricityText(): String = "${electricity ?: "0.00"}kWh"

        val priceText: String
            get() = price ?: ""

        val isBuy: Boolean
            get() = TextUtils.equals(type?.lowercase(), "buy")

        val isSell: Boolean
            get() = TextUtils.equals(type?.lowercase(), "sell")

        fun showFee(): Boolean = isBuy
    }
}
