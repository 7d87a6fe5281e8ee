/*
 * Runs the login screen. It clears the session on entry and plays a looping bundled video behind
 * the form. It switches between two panels, the scroll view and linearLayout1, with slide
 * animations. The loginShown flag records which panel is visible: the show methods set it,
 * onSaveInstanceState saves it and initData reads it back. That flag decides what back presses and
 * linearLayout2 taps do. Login runs through the ViewModel's bindings, and any emission of their
 * showDialogEvent brings the scroll view back.
 */
package com.client.de.activity.login

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityLoginBinding
import com.gyf.immersionbar.ImmersionBar
import app.chart.AnalyticsTracker
import app.dialog.ActivityPauseHandler
import app.dialog.DialogHelper
import app.session.AppSession
import unnamed.lastClickTime
import kotlin.math.abs
import com.client.de.BR

@Route(path = "/de/login")
class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>() {
    /**
     * True while the scroll view is the visible panel and linearLayout1 is gone; false for the
     * reverse.
     */
    private var loginShown = false
    private var needBack: Boolean = false
    override fun initParam() {
        super.initParam()
        // A missing intent and a missing extra both give false.
        needBack = intent?.getBooleanExtra("needBack", false) ?: false
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initUiMode() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Any stored session is cleared each time the screen is built, including after recreation.
        AppSession.instance.logout()
        binding.textView2.text=AppSession.instance.languageDisplayName
        binding.textView2.setOnClickListener(ThrottledClickListener(binding.textView2, 800L, this@LoginActivity))
        initVideoBackground()
        // Null without saved state. With needBack set, linearLayout1 is shown unless the saved
        // flag is true. Without needBack the scroll view is shown whatever was saved.
        val shown = savedInstanceState?.getBoolean("isLoginShow")
        if (needBack && shown != true) {
            binding.scrollView.visibility = View.GONE
            binding.linearLayout1.visibility = View.VISIBLE
            loginShown = false
        } else {
            binding.scrollView.visibility = View.VISIBLE
            binding.linearLayout1.visibility = View.GONE
            loginShown = true
        }
        // Pressing Done on this field's keyboard triggers the login command; returning false
        // leaves the action unconsumed, so default handling still runs.
        binding.floatingLabelEditText2.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel?.loginCommand?.loginCommand?.execute()
            }
            false
        }
        binding.linearLayout2.setOnClickListener {
            // Taps only act while the scroll view is showing.
            if (loginShown) showAccountPanel()
        }
        // An empty listener makes the scroll view clickable, so taps on it are consumed instead of
        // reaching views behind it.
        binding.scrollView.setOnClickListener { }
    }

    // Ignores repeated clicks that come within the given interval
    internal class ThrottledClickListener(
        private val targetView: View,
        private val interval: Long,
        private val activity: LoginActivity
    ) : View.OnClickListener {
        /**
         * The time of the last accepted click is kept on the view through lastClickTime, and abs
         * keeps the check working if the clock moved backwards. Example with interval 800: after
         * an accepted click at 1000 ms, a tap at 1500 gives diff 500 and is ignored, while a tap
         * at 1900 gives 900 and opens the picker. Checkable views skip the throttle.
         */
        override fun onClick(view: View) {
            val now = System.currentTimeMillis()
            val diff = abs(now - targetView.lastClickTime)
            if (diff > interval || targetView is Checkable) {
                targetView.lastClickTime = now
                DialogHelper.showLanguagePicker(activity)
            }
        }
    }

    fun showAccountPanel() {
        // The keyboard is hidden before the form leaves so it does not stay over linearLayout1.
        ActivityPauseHandler.hideKeyboard(this)
        binding.scrollView.visibility = View.GONE
        binding.linearLayout1.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.to_bottom)
        binding.scrollView.startAnimation(animation)
        loginShown = false
    }

    fun showWelcomePanel() {
        binding.scrollView.visibility = View.VISIBLE
        binding.linearLayout1.visibility = View.GONE
        val animation = AnimationUtils.loadAnimation(this, R.anim.from_bottom)
        binding.scrollView.startAnimation(animation)
        loginShown = true
    }

    /**
     * Back from the scroll view returns to linearLayout1 instead of leaving; only from
     * linearLayout1 does the activity handle back normally.
     */
    override fun onBackPressed() {
        if (loginShown) showAccountPanel()
        else super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Playback is restarted on every resume, and the screen view is reported each time.
        binding.fullScreenVideoView.start()
        AnalyticsTracker.trackScreen(this, "login", LoginActivity::class.java.simpleName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in initData under the same key.
        outState.putBoolean("isLoginShow", loginShown)
    }

    override fun initViewModel(): LoginViewModel {
        return ViewModelProviders.of(
            this, AppViewModelFactory.getInstance(
                application
            )
        ).get(LoginViewModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The emitted value is ignored; any event shows the scroll view.
        viewModel!!.loginCommand.showDialogEvent.observe(
            this,
            Observer { b: Boolean? -> showWelcomePanel() })
    }

    fun initVideoBackground() {
        binding.fullScreenVideoView.setVideoURI(Uri.parse("android.resource://" + packageName + "/" + R.raw.login))
        binding.fullScreenVideoView.start()
        // Restarting on completion makes the video loop.
        binding.fullScreenVideoView.setOnCompletionListener { binding.fullScreenVideoView.start() }
        binding.fullScreenVideoView.setOnPreparedListener {
            // Resource 0 clears the view's background once the video is ready to play.
            binding.fullScreenVideoView.setBackgroundResource(
                0
            )
        }
        // Returning true marks the error handled, so VideoView shows no default error dialog;
        // playback just stops.
        binding.fullScreenVideoView.setOnErrorListener { mp, what, extra ->
            binding.fullScreenVideoView.stopPlayback()
            true
        }
    }

    private val viewCache = LinkedHashMap<Int, View>()
    /**
     * Lookups by id are cached; misses are not stored, so a view not found now is searched again
     * on the next call.
     */
    override fun findViewCached(id: Int): View? {
        var v = viewCache[id]
        if (v == null) {
            v = findViewById(id)
            if (v != null) viewCache[id] = v else v = null
        }
        return v
    }
}
