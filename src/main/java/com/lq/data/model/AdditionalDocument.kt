/*
 * Serializable pair of a document status and the upload date of an invalid document.
 */
package com.lq.data.model

import java.io.Serializable

data class AdditionalDocument (
    val status: String?,
    val invalid_document_uploaded_date: String?
) : Serializable
{
    companion object
    {
        private const val serialVersionUID: Long = 1018070692439984267
    }
}
