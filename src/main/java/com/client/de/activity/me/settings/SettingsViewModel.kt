/*
 * Holds the settings screen's bindable state (notification switch, theme label, dark-mode
 * availability) and the click commands for its rows. Each command forwards to a private companion
 * helper, passing this view model where the helper needs its navigation methods. SettingsActivity
 * sets themeLabel; onCreate may turn the notification switch off based on the session.
 */
package com.client.de.activity.me.settings

import android.app.Application
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.ObservableField
import app.data.repository.RemoteDataRepository
import app.route.RouteNavigator
import app.session.AppSession
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.activity.me.notifications.NotificationsActivity
import com.client.de.base.BaseMvvmViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand

class SettingsViewModel(application: Application, model: RemoteDataRepository?) :
    BaseMvvmViewModel<RemoteDataRepository?>(application, model) {
    val version: String = "3.1.4"
    val notifyEnabled = ObservableField(true)
    val themeLabel = ObservableField<String>()
    /**
     * Evaluated once when the view model is created: true on API 28 and above.
     */
    val darkModeSupported = ObservableField(Build.VERSION.SDK_INT >= 28)

    val notificationsCommand = BindingCommand<Any?> { openNotifications(this) }
    val smartMeterCommand = BindingCommand<Any?> { showSmartMeterUpgradeToast(application) }
    val helpCommand = BindingCommand<Any?> { openHelp() }
    val privacyCommand = BindingCommand<Any?> { openPrivacyPolicy() }
    val greenPowerCommand = BindingCommand<Any?> { openGreenPowerPlans(this) }

    override fun onCreate() {
        super.onCreate()
        // Accounts flagged as gas without a plan start with notifications off; all others keep the
        // default of true.
        if (AppSession.instance.isGasWithoutPlan) {
            notifyEnabled.set(false)
        }
    }

    companion object {
        private fun showSmartMeterUpgradeToast(application: Application) {
            // The literal 0 is Toast.LENGTH_SHORT.
            Toast.makeText(application, "smartMeterUpgrade", 0).show()
        }

        private fun openGreenPowerPlans(viewModel: SettingsViewModel) {
            // The plans URL comes from the session's me data, so a missing meUrl or view_plans
            // leaves url null.
            val me = AppSession.instance.meUrl
            val url = me?.view_plans
            // Null or empty URLs make the command do nothing; otherwise the check guarantees url
            // is non-null at the !! below.
            if (!TextUtils.isEmpty(url)) {
                val title: String =
                    JavaApplication.instance.getString(R.string.xml_me_green_power)
                viewModel.openWebPage(url!!, title, true)
            }
        }

        private fun openPrivacyPolicy() {
            RouteNavigator.instance.openThemes()
        }

        private fun openHelp() {
            RouteNavigator.instance.openLanguage()
        }

        private fun openNotifications(viewModel: SettingsViewModel) {
            viewModel.startActivity(NotificationsActivity::class.java)
        }
    }
}
