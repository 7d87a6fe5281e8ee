/*
 * Holds a price and a time, both as nullable strings.
 */
package com.lq.data.model

data class FivePrice (var price:String?,var time:String?)
