package com.client.de.model.event

/**
 * Asks the authorised web page to reload. Posted on RxBus.
 */
class AuthWebRefreshEvent
