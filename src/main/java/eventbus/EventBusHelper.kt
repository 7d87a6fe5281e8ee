package eventbus

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * Registers subscribers on the default EventBus once. A class without @Subscribe methods has
 * nothing to receive, so it is left unregistered instead of making EventBus throw.
 */
class EventBusHelper private constructor() {
    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        // EventBus throws when a subscriber registers twice, so one already registered is skipped.
        if (bus.isRegistered(subscriber)) {
            return
        }
        try {
            bus.register(subscriber)
        } catch (e: EventBusException) {
        }
    }

    companion object {
        private val instance = EventBusHelper()

        @JvmStatic
        fun getInstance(): EventBusHelper = instance
    }
}
