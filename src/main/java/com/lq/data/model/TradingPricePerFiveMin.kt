/*
 * Carries five-minute market prices, the list of market periods and the latest period's start
 * time, end time and status, with helpers that read that status and the working-now text.
 */
package com.lq.data.model

import android.text.SpannableString
import android.text.TextUtils

/**
 * 5 分鐘市場，及最近一期市場價格
 */
data class TradingPricePerFiveMin(

    // Sell to Schedule Market Five Prices
    var five_price: FivePrice?,

    // sell2schedule 五分鐘市場列表
    var period_collection: List<PeriodCollection>?,

    // 5 分鐘市場最近一期的結束時間
    var p_p_end_time: String?,


    var p_p_start_time: String?,
    var p_p_status: String?,

    // 不為空時顯示 working now 提示
    var periods_text: String?,

    ) {
    /**
     * Declared outside the constructor, so it is left out of the generated equals, hashCode, copy
     * and toString.
     */
    var showPeriodsText: SpannableString? = null

    fun isShowWorkingNow(): Boolean {
        return !TextUtils.isEmpty(periods_text)
    }

    /**
     * Returns an empty string when the list is null or empty, but null when the first entry's
     * time_text is null.
     */
    fun getFirstCollection(): String? {
        return if (period_collection != null && period_collection!!.size > 0) {
            period_collection!![0]?.time_text
        } else ""
    }

    /**
     * The status is lowercased before matching; a null status gives false.
     */
    fun isPending(): Boolean {
        return TextUtils.equals(p_p_status?.lowercase(), "scheduled")
    }

    fun isProcessing(): Boolean {
        return TextUtils.equals(p_p_status?.lowercase(), "dispatching")
    }

}
