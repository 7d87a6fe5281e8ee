package app.dialog

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

object ImmersiveUtils {
    /**
     * Keeps the activity's status bar settings and lets the content resize above the keyboard,
     * which an immersive (transparent) status bar would otherwise prevent.
     */
    @JvmStatic
    fun init(activity: Activity) {
        // keyboardEnable must be set before init(), which applies the settings.
        ImmersionBar.with(activity)
            .keyboardEnable(true)
            .init()
    }
}
