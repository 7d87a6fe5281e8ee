package com.client.de.model.event

/**
 * Posted on EventBus; the flag tells subscribers which reload is meant.
 */
data class MessageEvent(val flag: Int)
