/*
 * Base for the app's data-binding screens. Restores the session device and failed-state flag from
 * the saved bundle before the parent onCreate, then records the UI mode, styles the status bar and
 * wires the cached back button. Observes the view model's tip, empty, failure and success events
 * and turns them into error dialogs or load-state views, with a 401 error dialog leading to logout
 * and the login screen. Wraps the context in the session locale, tracks a screen view on each
 * resume when the title is set, and, with auto theme on, restyles and recreates itself when the UI
 * mode changes.
 */
package com.client.de.base

import app.chart.AnalyticsTracker
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.client.de.R
import com.client.de.activity.login.LoginActivity
import com.client.de.model.event.TipsMessage
import com.client.de.widgets.AppTitleBar
import com.gyf.immersionbar.ImmersionBar
import com.lq.data.model.DeviceAndBatteryModel
import dialogs.LoadingDialog
import java.io.Serializable
import me.goldze.mvvmhabit.base.BaseActivity
import app.route.RouteNavigator
import app.session.AppSession
import unnamed.ViewClickUtils
import app.dialog.ActivityJumper
import app.dialog.ActivityPauseHandler
import app.dialog.DialogHelper
import app.dialog.LocaleContextWrapper
import app.dialog.StringUtils
import app.dialog.WordCapitalizer

abstract class BaseMvvmActivity<V : ViewDataBinding?, VM : BaseMvvmViewModel<*>> : BaseActivity<V, VM>(), View.OnClickListener {

    /**
     * Renames the generated getter so it does not clash at JVM level with the explicit
     * getTitleBar() below.
     */
    @get:JvmName("titleBarView")
    protected var titleBar: AppTitleBar? = null

    /**
     * Built on first use and reused, so repeated show calls reuse one dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * UI mode last applied; null until initUiMode runs, and compared in onConfigurationChanged.
     */
    private var uiMode: Int? = null

    /**
     * Maps view ids to found views; lookups that find nothing are not stored and are tried again
     * next time.
     */
    private val viewCache = mutableMapOf<Int, View>()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back_title -> {
                this.onBackPressed()
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wrapping here, before anything reads resources, makes strings resolve in the session's
        // locale.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, AppSession.lazyInstance.locale))
    }

    override fun showLoading(title: String) {
        // The title is not used; the shared loading dialog is shown.
        showLoadingDialog()
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun initDataBase(savedInstanceState: Bundle?) {
        initData(savedInstanceState)
    }

    override fun initDataBase() {
        initTitleBar()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Observers are bound to this activity's lifecycle; the safe calls skip any event the view
        // model leaves null.
        viewModel.uiEvents.showTipsEvent
            ?.observe(this, Observer<TipsMessage> { tipsMessage -> showTipsMessage(this, tipsMessage) })
        viewModel.uiEvents.emptyEvent
            ?.observe(this, Observer<Void?> { empty -> onEmptyEvent(empty) })
        viewModel.uiEvents.loadFailedEvent
            ?.observe(this, Observer<TipsMessage> { fail -> onLoadFailed(this, fail) })
        viewModel.uiEvents.loadSuccessEvent
            ?.observe(this, Observer<Void?> { success -> onLoadSucceeded(this, success) })
    }

    open fun initTitleBar() {
        titleBar = findViewById(R.id.title_bar)

        // A screen saved while failed shows the failed view again after recreation.
        if (isCurrentFail) {
            mHolder = null
            showLoadFailedGloading()
        }
    }

    open fun initBackButton() {
        val backView = findViewCached(R.id.iv_back_title) as ImageView?
        if (backView != null) {
            // The single-click listener routes to onClick, which goes back; screens without this
            // view get no listener.
            ViewClickUtils.setOnSingleClickListener(backView, this)
        }
    }

    open fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    open fun initUiMode() {
        var uiModeTmp = resources.configuration.uiMode
        // Recorded so onConfigurationChanged can tell whether the mode really changed.
        uiMode = uiModeTmp
        val configTmp = resources.configuration
        applyStatusBarStyle(configTmp)
    }

    fun setTitleText(title: String) {
        val tvTitle = findViewCached(R.id.tv_title_title) as TextView?
        tvTitle?.text = title
        // Fee titles share one fixed heading, all others are capitalized
        if (!TextUtils.equals(title, "Fees and Charges") && !TextUtils.equals(title, "Fees and Charges apply")) {
            // Other titles are shown word-capitalized on the title bar's title view.
            val capitalized = WordCapitalizer.capitalizeWords(title)
            titleBar?.tv_title_title?.text = capitalized
        } else {
            titleBar?.tv_title_title?.text = "Fees and Charges"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val info: Serializable? = savedInstanceState.getSerializable("baseInfo")
            // Reads the key written in onSaveInstanceState; this runs before super.onCreate, so
            // code run by it sees the restored device and flag.
            AppSession.lazyInstance.setDevice(info as DeviceAndBatteryModel?)
            isCurrentFail = savedInstanceState.getBoolean("isFailState", false)
        }

        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, once the layout exists, so the status bar and back button can
        // be set up.
        initUiMode()
        initBackButton()
    }

    /**
     * Initializes the data in this interface.
     *
     * @param savedInstanceState the saved state, if any
     */
    open fun initData(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        val titleView = findViewCached(R.id.tv_title_title)
        val title = (titleView as TextView?)?.text?.toString()
        // Only a non-empty title is tracked as a screen view, together with the activity class
        // name.
        if (!StringUtils.isEmpty(title)) {
            val titleView = findViewCached(R.id.tv_title_title)
            val title = (titleView as TextView?)?.text?.toString()
            AnalyticsTracker.trackScreen(this, title, javaClass.simpleName)
        }
    }

    override fun onPause() {
        super.onPause()
        ActivityPauseHandler.handlePause(this)
    }

    open fun onEmptyEvent(empty: Void?) {

    }

    open fun onLoadFailed(activity: BaseMvvmActivity<*, *>, fail: TipsMessage) {
        // Default failure handling shows the failed load state; subclasses may override it.
        activity.showLoadFailedGloading()
    }

    open fun onLoadSucceeded(activity: BaseMvvmActivity<*, *>, success: Void?) {
        activity.showLoadSuccessGloading()
    }

    open fun showTipsMessage(activity: BaseMvvmActivity<*, *>, tipsMessage: TipsMessage) {
        // A null message becomes empty, which showErrorDialog then skips.
        activity.showErrorDialog(tipsMessage.message ?: "", tipsMessage.code)
    }

    fun showProgress() {
        showLoadingDialog()
    }

    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }

        loadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun showMessageDialog(msg: String) {
        // Empty text opens no dialog.
        if (!StringUtils.isEmpty(msg)) {
            DialogHelper.showMessageDialog(this, null, msg, null)
        }
    }

    fun showErrorDialog(msg: String, errorCode: Int) {
        if (!StringUtils.isEmpty(msg)) {
            // The dialog's click hands the error code to onErrorDialogAction.
            val dialog = DialogHelper.showMessageDialog(this, null, msg, View.OnClickListener { view ->
                onErrorDialogAction(
                    errorCode,
                    view
                )
            })
            if (errorCode == 401) {
                // A 401 dialog cannot be dismissed by back or an outside tap, so the user must
                // press its button and go through logout.
                dialog.setCancelable(false)
            }
        }
    }

    open fun onErrorDialogAction(code: Int, dialog: View) {
        if (code == 401) {
            // Ends the session, then opens the login route and jumps to LoginActivity.
            AppSession.lazyInstance.logout()
            RouteNavigator.openLogin(false)
            ActivityJumper.getInstance().jumpTo(LoginActivity::class.java)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Keys must match the ones read in onCreate.
        outState.putSerializable("baseInfo", AppSession.lazyInstance.device)
        outState.putBoolean("isFailState", isCurrentFail)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val shouldAutoTheme = AppSession.lazyInstance.isAutoTheme
        // With auto theme off, configuration changes pass straight to the parent with no restyle.
        if (shouldAutoTheme) {
            val oldUiMode = uiMode
            val uiModeTmp = newConfig.uiMode
            // Any change in the full UI mode value, such as day to night, saves it, restyles the
            // status bar and recreates the activity.
            if (oldUiMode == null || oldUiMode != uiModeTmp) {
                uiMode = newConfig.uiMode
                applyStatusBarStyle(newConfig)
                recreateActivity()
            }
        }

        super.onConfigurationChanged(newConfig)
    }

    fun applyStatusBarStyle(config: Configuration) {
        val uiModeTmp = config.uiMode
        // Only the night bits decide the font: dark text by day, light text at night; an undefined
        // night mode leaves the status bar untouched.
        when (uiModeTmp and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .init()
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .init()
            }
        }
    }

    open fun recreateActivity() {
        // Open so subclasses can replace the recreation after a theme change.
        recreate()
    }

    fun getTitleBar(): AppTitleBar? {
        return titleBar
    }

}
