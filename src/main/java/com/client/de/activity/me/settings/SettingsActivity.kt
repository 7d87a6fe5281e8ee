/*
 * Shows the settings screen reachable at the "/de/me/settings" route, binding SettingsViewModel to
 * the layout through BR.viewModel, and fills the view model's theme label from the session's
 * stored theme when the title bar is set up.
 */
package com.client.de.activity.me.settings

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProviders
import app.session.AppSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.BR
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivitySettingsBinding

@Route(path = "/de/me/settings")
class SettingsActivity : BaseMvvmActivity<ActivitySettingsBinding, SettingsViewModel>() {
    override fun initTitleBar() {
        super.initTitleBar()
        // "auto" and "dark" get their own strings; any other value of theme2, including null,
        // shows the light label.
        viewModel.themeLabel.set(when {
            TextUtils.equals(AppSession.instance.theme2, "auto") -> resources.getString(R.string.theme_auto)
            TextUtils.equals(AppSession.instance.theme2, "dark") -> {
                resources.getString(R.string.theme_dark)
            }
            else -> resources.getString(R.string.theme_light)
        })
    }

    override fun initViewModel(): SettingsViewModel {
        // The view model is built by the shared app factory and scoped to this activity.
        return ViewModelProviders.of(
            this,
            AppViewModelFactory.getInstance(application)
        ).get(
            SettingsViewModel::class.java
        )
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_settings
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
