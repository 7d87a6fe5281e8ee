/*
 * Holds the theme picker's switch and radio state, read once from AppSession.theme2 at
 * construction, and exposes isAutoTheme for the title-bar listener that saves the choice.
 */
package com.client.de.activity.me.theme

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import app.data.repository.RemoteDataRepository
import app.session.AppSession
import com.client.de.base.BaseMvvmViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand

class ThemeSwitchViewModel(application: Application) : BaseMvvmViewModel<RemoteDataRepository?>(
    application
) {
    private var autoTheme = false
    val lightTheme: ObservableField<Boolean>
    val darkTheme: ObservableField<Boolean>
    val autoEnabled: ObservableField<Boolean>
    val themeSwitchCommand =
        BindingCommand<Boolean?> { checked ->
            autoTheme = checked!!
            autoEnabled.set(checked)
            if (!autoTheme) {
                // Example: theme2 "auto" starts with all of light and dark false; turning auto off
                // sets lightTheme true, so saving then stores "light". darkTheme is not changed
                // here.
                lightTheme.set(true)
            }
        }

    val isAutoTheme: Boolean
        get() = autoTheme

    init {
        autoTheme = TextUtils.equals(AppSession.instance.theme2, "auto")
        lightTheme = ObservableField(TextUtils.equals(AppSession.instance.theme2, "light"))
        darkTheme = ObservableField(TextUtils.equals(AppSession.instance.theme2, "dark"))
        autoEnabled = ObservableField(autoTheme)
    }
}
