/*
 * Pairs an optional unit label with an optional numeric value.
 */
package com.lq.data.model

data class Reduction(val unit: String?, val value: Double?) {
}
