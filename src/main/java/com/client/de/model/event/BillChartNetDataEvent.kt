package com.client.de.model.event

/**
 * Carries whether a bill chart load succeeded; tips may be null.
 */
data class BillChartNetDataEvent(
    val isSuccess: Boolean,
    private val tips: TipsMessage?
) {
    /**
     * The field stays private and is read through this method; it may be null.
     */
    fun getTips(): TipsMessage? = tips
}
