package com.client.de.model.event

/**
 * Asks the site screens to reload the site's base info. Posted on RxBus.
 */
class SiteNormalRefreshBaseInfoEvent
