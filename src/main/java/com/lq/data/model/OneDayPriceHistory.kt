/*
 * One price reading whose date, time and value are each nullable text.
 */
package com.lq.data.model

data class OneDayPriceHistory(var date: String?, var time: String?,var value: String?) {

}
