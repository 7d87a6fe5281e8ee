/*
 * Shows the theme picker at the "/de/me/themes" route. It attaches a DebouncedClickListener with
 * an 800 ms window to the title bar's right button; that listener reads the selection from the
 * view model, saves it to AppSession, then calls restartContainer. The restart applies the
 * session's night mode and relaunches ContainerActivity in a cleared task.
 */
package com.client.de.activity.me.theme

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProviders
import app.session.AppSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.BR
import com.client.de.R
import com.client.de.activity.container.ContainerActivity
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityThemeSwitchBinding

@Route(path = "/de/me/themes")
class ThemeSwitchActivity : BaseMvvmActivity<ActivityThemeSwitchBinding, ThemeSwitchViewModel>() {
    // Gives the title bar click listener access to the protected view model
    internal val themeViewModel: ThemeSwitchViewModel
        get() = viewModel

    override fun initTitleBar() {
        super.initTitleBar()
        val titleBarView = getTitleBar()
        if (titleBarView != null) {
            val rightSubmit = titleBarView.layout_container_title_right
            // If the title bar or its right view is absent, no listener is set and the selection
            // cannot be saved.
            rightSubmit?.setOnClickListener(
                DebouncedClickListener(
                    rightSubmit,
                    800,
                    this
                )
            )

        }
    }

    override fun initViewModel(): ThemeSwitchViewModel {
        return ViewModelProviders.of(
            this,
            AppViewModelFactory.getInstance(application)
        ).get(
            ThemeSwitchViewModel::class.java
        )
    }

    internal fun restartContainer() {
        val intent =
            Intent(this, ContainerActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the current task, this one included,
        // so the container starts fresh.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Applied before startActivity so the relaunched container is created under the newly
        // saved mode.
        AppCompatDelegate.setDefaultNightMode(AppSession.instance.themeMode)
        startActivity(intent)
        // Must come right after startActivity to replace the default transition with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_theme_switch
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


}
