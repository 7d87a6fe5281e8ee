package com.client.de

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.io.File
import java.util.Locale
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.data.repository.RepositoryLocator
import app.dialog.ActivityJumper
import app.session.AppSession
import backend.Backend
import me.goldze.mvvmhabit.base.AppManager
import androidx.fragment.app.FragmentActivity
import com.client.de.activity.container.fragments.MainFragment
import com.client.de.activity.login.LoginViewModel
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Set-up shared by the job tests: one backend stand-in per test class (started before the
 * Application, so JavaApplication's clients point at it), a log-in as the login screen makes it,
 * and the activity the app started last.
 */
object AppTestSupport {
    const val ACCOUNT = "demo@example.com"
    const val PASSWORD = "Sunny-2024"
    lateinit var backend: Backend

    fun startBackend() {
        backend = Backend.start(0)
        System.setProperty("de.api.base", "http://127.0.0.1:" + backend.port())
    }

    /** As [startBackend], on the seed as [change] leaves it (a state no call of the app makes). */
    fun startBackend(change: (JsonObject) -> Unit) {
        // The seed path is relative to the working directory, so these tests run from the module
        // root.
        val seed = Gson().fromJson(File("stubs/backend/seed.json").readText(), JsonObject::class.java).also(change)
        // deleteOnExit removes the file when the JVM ends, not when the test class does.
        val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        System.setProperty("de.backend.seed", file.path)
        // Cleared in finally, so a later startBackend without a change does not read this seed,
        // even when this start fails.
        try { startBackend() } finally { System.clearProperty("de.backend.seed") }
    }

    fun stopBackend() = backend.stop()

    /** Runs the main looper until [done] holds (the network answers on other threads). */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        // done is checked after each idle. False means the timeout ran out, so callers wrap the
        // call in check.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(5)
        }
        return false
    }

    /**
     * Logs in through LoginViewModel, as the login button does; the session then holds the user and,
     * unless null, the site [siteId] as a row of the site list sets it (the seed has several sites).
     */
    fun logIn(siteId: String? = "11") {
        AppSession.instance.logout() // as the login screen does on entry
        LoginViewModel(RuntimeEnvironment.getApplication(), RepositoryLocator.createRepository())
            .login(ACCOUNT, PASSWORD, true)
        // Fails with "no log-in" after 10 s rather than going on logged out.
        check(idleUntil { AppSession.instance.isLoggedIn() }) { "no log-in" }
        // Set after the log-in, so it wins over whatever site the log-in left.
        if (siteId != null) AppSession.instance.siteId = siteId
    }

    /** Logs in and shows the container the log-in opens, with the page its device state chose. */
    fun openHome(siteId: String? = "11"): FragmentActivity {
        logIn(siteId)
        // The log-in only asked for the container, and startNext builds and shows it.
        val container = startNext() as FragmentActivity
        // The page fragment is added later, so wait for it rather than read it at once.
        check(idleUntil { main(container).childFragmentManager.fragments.isNotEmpty() }) { "no home page" }
        return container
    }

    /**
     * Throws NoSuchElementException when the container holds no MainFragment.
     */
    private fun main(container: FragmentActivity) = container.supportFragmentManager.fragments.first { it is MainFragment }

    /** The page (empty, connecting, closed or normal) the container's MainFragment shows. */
    fun page(container: FragmentActivity): Fragment = main(container).childFragmentManager.fragments.first()

    /** Builds and shows the activity the app asked for last, as the system would. */
    fun startNext(): Activity {
        var intent: Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Skips intents without a component, since only one naming a class can be built here.
        while (intent != null && intent.component == null) intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        checkNotNull(intent) { "nothing started" }
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // Recorded so that closeAll destroys it.
        return Robolectric.buildActivity(type, intent).setup().also { started += it }.get()
    }

    /**
     * Captured on the object's first use.
     */
    private val startLocale = Locale.getDefault()

    private val started = mutableListOf<ActivityController<out Activity>>()

    /**
     * Ends a test as the end of the process would (call it @After): destroys what startNext built
     * (the bus is static, so a screen left alive would still take the next test's events on views
     * whose receivers that test never had) and the screens a test built itself, the session forgets
     * its device and the activity stacks are emptied, the preferences (cached by file across test apps) are cleared and the default
     * locale is the JVM's again.
     */
    fun closeAll() {
        shadowOf(Looper.getMainLooper()).idle() // what the test left queued (a theme's recreate) runs first
        Locale.setDefault(startLocale)
        // Mode 0 is MODE_PRIVATE. commit writes at once, so the next test starts with empty
        // preferences.
        RuntimeEnvironment.getApplication().run { getSharedPreferences(packageName + "_preferences", 0).edit().clear().commit() }
        // The last-built screen goes first, as a back stack unwinds.
        started.asReversed().forEach { it.pause().stop().destroy() }
        started.clear()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        while (true) {
            // Each pass removes the top activity, or the loop would not end.
            val activity = ActivityJumper.instance.getTopActivity() ?: break
            // A step may throw on an activity already part-way down, and runCatching lets the
            // remaining steps still run.
            runCatching { instrumentation.callActivityOnPause(activity) }
            runCatching { instrumentation.callActivityOnStop(activity) }
            runCatching { instrumentation.callActivityOnDestroy(activity) }
            runCatching { activity.windowManager.removeViewImmediate(activity.window.decorView) }
            ActivityJumper.instance.removeActivity(activity)
        }
        // The session outlives the test, so a device left set would carry into the next one.
        AppSession.instance.device = null
        AppManager.getAppManager().finishAllActivity()
        // Runs what the teardown queued before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** [view] and every view below it. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts of [view] and the views below it, in layout order. */
    fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** The first fragment of [type] among [fragments] and their children. */
    fun <T : Fragment> find(fragments: List<Fragment>, type: Class<T>): T? = fragments.firstNotNullOfOrNull {
        // Depth-first, so a fragment's children are searched before its later siblings. Returns
        // null when nothing matches.
        if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager.fragments, type)
    }
}
