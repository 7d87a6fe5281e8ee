/*
 * Sends named events to Firebase Analytics, and every helper goes through the one shared logEvent
 * path with its own fixed event name. The switch helpers attach a Bundle holding a single
 * open_flag boolean. trackScreen reports the current screen for an Activity.
 */
package app.chart

import android.app.Activity
import android.os.Bundle
import com.client.de.JavaApplication
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsTracker {
    /**
     * Looked up again on each access from JavaApplication.instance, so this object keeps no
     * FirebaseAnalytics reference of its own.
     */
    val analytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(JavaApplication.instance)

    fun logOpenApp() = logEvent("custom_open_app", null)
    /**
     * A null bundle sends the event with no parameters, which is how all the click and open
     * helpers log.
     */
    fun logEvent(eventName: String, bundle: Bundle?) {
        analytics.logEvent(eventName, bundle)
    }

    fun logForgetPasswordClick() = logEvent("custom_click_forget_pwd_event", null)
    fun logLogout() = logEvent("custom_logout_app", null)
    fun logBillingTabClick() = logEvent("click_tab_billing_event", null)
    fun logInsightTabClick() = logEvent("custom_click_tab_de_insight_event", null)
    fun logMeTabClick() = logEvent("custom_click_tab_me_event", null)
    fun logOverviewTabClick() = logEvent("custom_click_tab_overview_event", null)
    fun logTradingTabClick() = logEvent("custom_click_tab_trading_event", null)
    fun logRegisterClick() = logEvent("custom_click_register_event", null)
    /**
     * The three switch helpers differ only in event name, and each records the new toggle state
     * under the same open_flag key.
     */
    fun logBillReminderSwitch(open: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("open_flag", open)
        logEvent("custom_switch_bill_reminder", bundle)
    }

    fun logFacebookSwitch(open: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("open_flag", open)
        logEvent("custom_switch_facebook", bundle)
    }

    fun logNewMessagesSwitch(open: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("open_flag", open)
        logEvent("custom_switch_new_messages", bundle)
    }

    fun trackScreen(activity: Activity, screenName: String?, screenClass: String?) {
        analytics.setCurrentScreen(activity, screenName, screenClass)
    }
}
