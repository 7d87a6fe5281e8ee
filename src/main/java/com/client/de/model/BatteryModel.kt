/*
 * Battery state where a null soc marks data still being loaded.
 */
package com.client.de.model

data class BatteryModel(
    val active: Boolean?,
    var sn: String?,
    val usable_capacity: String?,
    val soc: Number?,
) {
    //判断当前电池是否正在获取数据
    fun isSocLoading(): Boolean {
        return soc == null
    }
}
