package app.chart

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import app.session.AppSession

/**
 * Notification permission state and the way to the system settings that change it.
 */
object IntentHelper {
    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * True while notifications are off and the notice about it has not been shown yet
     * (DialogHelper.showNotice records that it was).
     */
    @JvmStatic
    fun isPermissionRequired(context: Context): Boolean =
        !isNotificationEnabled(context) && !AppSession.instance.isShowNotificationDisableDialog

    /** Opens this app's notification settings (the app details page before Android 8). */
    @JvmStatic
    fun openNotificationSettings(context: Context) {
        // ACTION_APP_NOTIFICATION_SETTINGS exists from API 26. Earlier versions get the app
        // details page, the nearest screen.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        // NEW_TASK is needed because the context may be the application rather than an activity.
        // Starting an activity from a non-activity context without it throws.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
