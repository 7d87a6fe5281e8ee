/*
 * Holds one dispatch plan entry and turns its raw codes into display text. trade_type "B" or "E"
 * picks Sell or Buy and which quantity is shown. status_val and quality_method decide whether
 * quantity and earnings show " - " instead of formatted values.
 */
package com.lq.data.model

import app.format.AmountFormatter

/**
 * 调度计划
 */
data class Record(
    var charge_quantity: Double?,
    var discharge_quantity: Double?,
    var end_time: String?,
    var event_id: String?,
    var initiator: String?,
    var spot_price: String?,
    var start_time: String?,
    var status: String?,
    var trade_type: String?,
    var upcoming: Boolean?,
    var valid: Boolean?,
    val status_val: Int?,
    val profit: Double?,
    val quality_method: String?,
    val invalid_reason: String?
) {
    //展示交易类型
    fun dispatchType(): String = when (trade_type) {
        "B" -> "Sell"
        "E" -> "Buy"
        else -> ""
    }

    //展示价格
    fun getPrice(): String {
        return spot_price ?: ""
    }

    //展示电量
    fun electricityText(): String {
        // Status 7, or any quality_method other than "A", hides the value; e.g. trade_type "B"
        // with discharge_quantity 12.5 shows AmountFormatter's text for 12.5 followed by "kWh".
        return if (isWaitState() || isInvalidProfit()) " - " else {
            // A null quantity for the chosen side, or an unknown trade_type, falls back to 0.0.
            val quantity = if (dispatchType().equals("Sell")) {
                discharge_quantity ?: 0.0
            } else if (dispatchType().equals("Buy")) {
                charge_quantity ?: 0.0
            } else {
                0.0
            }

            AmountFormatter.formatQuantity(quantity) + "kWh"
        }
    }

    fun earningsText(): String {
        // The " CR" suffix is added only for a positive profit; a null profit counts as 0.0 for
        // that test but is still passed to formatAmount as null.
        return if (isWaitState() || isInvalidProfit()) " - " else (AmountFormatter.formatAmount(profit) + if ((profit
                ?: 0.0) > 0.0
        ) " CR" else "")
    }

    fun isBuy(): Boolean {
        // equals on a nullable String is null-safe here, so a null trade_type gives false instead
        // of throwing.
        return trade_type.equals("E")
    }

    //状态1或7：等待发送
    fun isPending(): Boolean {
        return status_val == 1 || status_val == 7
    }

    //2已经发送 正在执行中
    fun isProcessing(): Boolean {
        return status_val == 2
    }

    /**
     * Status 7 also counts as pending, but it masks quantity and earnings and is excluded by
     * isSowAction, so only statuses 1 and 2 show actions.
     */
    fun isWaitState(): Boolean {
        return status_val == 7
    }

    //是否显示操作
    fun isSowAction(): Boolean {
        //待发送和待执行
        return (isPending() || isProcessing()) && !isWaitState()
    }

    fun isSell(): Boolean {
        return trade_type.equals("B")
    }

    private fun isInvalidProfit(): Boolean {
        // A null quality_method also counts as invalid, since only exactly "A" passes.
        return !quality_method.equals("A")
    }

    fun showFee(): Boolean {
        // The fee shows only for Buy entries whose quality method is "A".
        return !isInvalidProfit() && isBuy()
    }
}
