/*
 * Holds one customer site's account, energy, billing and connection fields and derives yes/no
 * status checks from them. Each check reads only this object's own fields, so the checks can be
 * called in any order. Every check returns false when the field it reads is null.
 */
package com.lq.data.model

import android.text.TextUtils
import java.io.Serializable
import java.util.Locale

/**
 * Only isSelected has a default, so it may be left out when constructing; all other fields must be
 * passed, and time_zone_str is the only one that cannot be null.
 */
data class Site(
    var isSelected: Boolean = false,
    var account_no: String?,
    var energy_type: String?,
    var engage_type: String?,
    var full_address: String?,
    var id: Int?,
    var is_smart_meter: Boolean?,
    var is_transfer_completed: Boolean?,
    var metering_type: String?,
    var step: Int?,
    var step_name: String?,
    var vpp_status: Int?,
    var account_balance: Double?, //账户余额
    val next_bill_issued: String?, // 下一次
    val next_billing_days: String?, // 下一次
    var has_device: Boolean?,
    val show_trading: Boolean?,
    val is_connected: Boolean?,
    val display_name: String?,
    val has_plan: Boolean?,
    val is_gas_sa: Boolean?,
    val trading_sn_list: List<String>?,
    val close_time: String?,
    val cooling_off_start_date: String?,
    val cooling_off_end_date: String?,
    val has_invoice: Boolean?, //发票 true 有，false 没有
    val time_zone: String?, // 时间
    val time_zone_str: String,
    var additional_document: AdditionalDocument?,
    var can_refund: Boolean?, // 当前地址能否申请退款
    var can_transfer: Boolean? // 当前地址能否申请转账
) : Serializable {
    companion object {
        /**
         * A fixed value lets instances stored earlier still deserialize after the class is
         * recompiled; changing it makes them fail to load.
         */
        private const val serialVersionUID = 1018070692439984264L
    }

    /**
     * 某个地址是否连接
     */
    fun isAddressConnected(): Boolean {
        // Either flag being true is enough.
        return is_transfer_completed == true || is_connected == true
    }

    /**
     * 某个地址是否为电
     */
    fun isAddressElectric(): Boolean {
        // Lowercasing makes the match case-insensitive, so "Electricity" counts as electric.
        return TextUtils.equals(energy_type?.lowercase(Locale.getDefault()), "electricity")
    }

    /**
     * 某个地址是否为气
     */
    fun isAddressGas(): Boolean {
        return TextUtils.equals(energy_type?.lowercase(Locale.getDefault()), "gas")
    }

    /**
     * 某个地址是否VPP
     */
    fun isVpp(): Boolean {
        // Only status 2 counts as VPP.
        return vpp_status == 2
    }

    /**
     * 当前地址是否被关闭
     */
    fun isSiteClose(): Boolean {
        // Only step 9 marks the site as closed.
        return step == 9
    }
}
