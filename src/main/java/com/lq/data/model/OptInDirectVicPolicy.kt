/*
 * Opt-in outcome: a message text and a success flag, both nullable.
 */
package com.lq.data.model

data class OptInDirectVicPolicy(val msg: String?, val opt_in_success: Boolean?) {
}
