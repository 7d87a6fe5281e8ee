package com.client.de.model.event

/**
 * Asks the Me screen to fetch its info again. Posted on RxBus.
 */
class MeRefreshEvent
