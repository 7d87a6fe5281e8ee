/*
 * Shows the notification settings screen and keeps its switches in step with the system
 * permission. Setup requests POST_NOTIFICATIONS on Android 13 and up and loads the server config,
 * showing the loading indicator only when notifications are already on. Each onResume shows a
 * retry dialog while notifications are off, dismisses it once they are on, and passes the current
 * state to the view model. When the view model posts dialogEvent, the activity opens the system
 * notification settings.
 */
package com.client.de.activity.me.notifications

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.client.de.JavaApplication
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityNotificationsBinding
import app.dialog.DialogHelper
import eventbus.EventBusHelper
import app.chart.IntentHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import com.client.de.R
import com.client.de.BR

class NotificationsActivity : BaseMvvmActivity<ActivityNotificationsBinding?, NotificationsViewModel>() {
    var dialog: AlertDialog? = null
    override fun initTitleBar() {
        super.initTitleBar()
        requestNotificationPermission()
        val isNotificationEnabled = IntentHelper.isNotificationEnabled(this)
        viewModel.fetchNotificationConfig(isNotificationEnabled)
    }

    override fun initViewModel(): NotificationsViewModel {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(JavaApplication.instance)).get(NotificationsViewModel::class.java)
    }

    private fun requestNotificationPermission() {
        EventBusHelper.getInstance().register(this)
        // API 33 is where POST_NOTIFICATIONS became a runtime permission. The grant result is not
        // handled here; onResume reads the actual state instead.
        if (Build.VERSION.SDK_INT >= 33) {
            RxPermissions(this).request(Manifest.permission.POST_NOTIFICATIONS).subscribe()
        }
    }

    private fun showPermissionDialog() {
        // The dialog is created once and reused, so repeated resumes never stack dialogs.
        if (dialog == null) dialog = DialogHelper.showRetryDialog(this)
        if (!dialog!!.isShowing) dialog!!.show()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_notifications
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.dialogEvent.observe(this) { status ->
            if (status) {
                IntentHelper.openNotificationSettings(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!IntentHelper.isNotificationEnabled(this)) {
            showPermissionDialog()
        } else {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        }
        // Runs on every resume, so coming back from system settings with notifications turned on
        // makes the view model refetch the config.
        viewModel.updateEnabled(IntentHelper.isNotificationEnabled(this))
    }

    override fun findViewCached(id: Int): View? {
        var cachedView = views[id]
        if (cachedView == null) {
            cachedView = findViewById(id)
            if (cachedView != null) {
                views[id] = cachedView
            }
        }
        return cachedView
    }

    var views: MutableMap<Int, View> = LinkedHashMap()
}
