package com.client.de.model.event

/**
 * Posted when the site's step changes, so the main screen picks its page again. Posted on RxBus.
 */
class SiteStepChangeEvent
