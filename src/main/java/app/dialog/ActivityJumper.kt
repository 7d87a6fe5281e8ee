package app.dialog

import android.app.Activity

/**
 * Keeps the stack of open activities, fed by the lifecycle callbacks JavaApplication registers.
 */
class ActivityJumper private constructor() {
    private val activities = ArrayList<Activity>()
    private var current: Activity? = null

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
        // Clearing current keeps a destroyed activity from being returned by currentActivity().
        if (current === activity) {
            current = null
        }
    }

    fun setCurrentActivity(activity: Activity) {
        current = activity
    }

    /** The last resumed activity that is still open. */
    fun currentActivity(): Activity? = current

    /** The most recently created activity that is still open. */
    fun getTopActivity(): Activity? = activities.lastOrNull()

    /**
     * Only the exact class counts; a subclass instance does not match.
     */
    fun isActivityOpen(cls: Class<*>): Boolean = activities.any { it.javaClass == cls }

    fun finishActivity(cls: Class<*>) {
        activities.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    /** Finishes every open activity except those of [cls], so that screen is left on top. */
    fun jumpTo(cls: Class<*>) {
        // filter works on a copy, so removals made by lifecycle callbacks while finishing cannot
        // disturb the loop.
        activities.filter { it.javaClass != cls }.forEach { it.finish() }
    }

    fun exitApp() {
        // The list is copied first for the same reason: removeActivity may run while activities
        // finish.
        activities.toList().forEach { it.finish() }
    }

    companion object {
        // Kotlin callers read `instance`, Java and some Kotlin callers call getInstance().
        @get:JvmName("instance")
        val instance: ActivityJumper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityJumper() }

        @JvmStatic
        fun getInstance(): ActivityJumper = instance
    }
}
