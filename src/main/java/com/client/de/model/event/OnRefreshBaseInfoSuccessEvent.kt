package com.client.de.model.event

/**
 * Posted when the site's base info has been reloaded. Posted on RxBus.
 */
class OnRefreshBaseInfoSuccessEvent
