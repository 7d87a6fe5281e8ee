package com.client.de.model.event

/**
 * An error or notice for the screen: the result code and the text to show (may be null).
 */
data class TipsMessage(val code: Int, val message: String?)
