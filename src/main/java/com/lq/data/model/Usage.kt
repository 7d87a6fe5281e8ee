/*
 * Describes a usage record: amount, id, PDF path, status and untyped trading entries.
 */
package com.lq.data.model

data class Usage(
    var amount: String?,
    var id: Int?,
    var pdf_path: String?,
    var status: String?,
    var trading: List<Any?>?
)
