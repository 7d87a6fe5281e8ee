/*
 * Base fragment for data-bound MVVM screens that turns its view model's UI events into dialogs and
 * load-state views, and rebuilds itself when the theme changes. initDataBase runs the view set-up
 * hooks in a fixed order, and initViewObservable subscribes to the tips, load-failed and
 * load-success events. Loading and error dialogs go to the host activity when it is a
 * BaseMvvmActivity; otherwise the fragment shows its own. Views looked up by id are cached until
 * onDestroyView.
 */
package com.client.de.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.chart.AnalyticsTracker
import app.dialog.ActivityJumper
import app.dialog.DialogHelper
import app.dialog.StringUtils
import app.route.RouteNavigator
import app.session.AppSession
import com.client.de.R
import com.client.de.activity.login.LoginActivity
import com.client.de.model.event.TipsMessage
import dialogs.LoadingDialog
import me.goldze.mvvmhabit.base.BaseFragment

abstract class BaseMvvmFragment<V : ViewDataBinding, VM : BaseMvvmViewModel<*>> : BaseFragment<V, VM>() {

    private var attached = true

    /**
     * The uiMode seen at onActivityCreated or at the last rebuild. It is null until then, and
     * onConfigurationChanged treats null as a change.
     */
    private var uiMode: Int? = null

    // Cache of views looked up by id, cleared when the view is destroyed
    private var viewCache = mutableMapOf<Int, View?>()

    /**
     * Created on first use only when the host is not a BaseMvvmActivity, then reused for every
     * later show.
     */
    private var loadingDialog: LoadingDialog? = null

    open fun clearViewCache() {
        viewCache.clear()
    }

    private fun dismissLoadingDialog() {
        val activity = requireActivity()
        if (activity is BaseMvvmActivity<*, *>) {
            (activity as BaseMvvmActivity<*, *>).apply {
                dismissLoading()
            }
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * getOrPut recomputes keys mapped to null, so a lookup made while view is null, or for a
     * missing id, is retried on the next call instead of staying null.
     */
    open fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id, { view?.findViewById(id) })
    }

    fun isAttached(): Boolean {
        return attached
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    /**
     * showFailedIfNeeded runs before the hooks, then each hook runs once in this fixed order, so
     * subclasses that override several can rely on it.
     */
    override fun initDataBase() {
        showFailedIfNeeded()
        initView()
        initViews()
        initListeners()
        initViewEvents()
        onViewReady()
        onViewInitialized()
        setupRecyclerView()
    }

    /**
     * View set-up hooks, run once the binding and view model are in place and before initData and
     * initViewObservable; each screen overrides the one it uses.
     */
    open fun initView() {}
    open fun initViews() {}
    open fun initListeners() {}
    open fun initViewEvents() {}
    open fun onViewReady() {}
    open fun onViewInitialized() {}
    open fun setupRecyclerView() {}

    override fun initViewObservable() {
        super.initViewObservable()
        // A null message becomes an empty string, which showErrorMessage ignores, so tips without
        // text show nothing.
        viewModel.getUiChangeLiveData().showTipsEvent?.observe(this, Observer<TipsMessage> {
            showErrorMessage(it.message ?: "", it.code)
        })
        viewModel.getUiChangeLiveData().emptyEvent?.observe(this, Observer<Void?> {
        })
        viewModel.getUiChangeLiveData().loadFailedEvent?.observe(this, Observer<TipsMessage> {
            showLoadFailedGloading()
        })
        viewModel.getUiChangeLiveData().loadSuccessEvent?.observe(this, Observer<Void?> {
            showLoadSuccessGloading()
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        uiMode = resources?.configuration?.uiMode
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This only runs with auto theme on. The whole uiMode value is compared, so any change,
        // e.g. night-no to night-yes, stores the new value and rebuilds the views.
        if (AppSession.lazyInstance.isAutoTheme) {
            val oldUiMode = uiMode
            val currentMode = newConfig.uiMode
            if (oldUiMode == null || oldUiMode != currentMode) {
                uiMode = newConfig?.uiMode
                reattachFragment()
            }
        }
        super.onConfigurationChanged(newConfig)
    }

    // Detaches and attaches this fragment again so its views are rebuilt
    open fun reattachFragment() {
        attached = false
        // Detaching destroys the view, which clears the cache, and attaching builds it again.
        // commitNow finishes each step before the next, and AllowingStateLoss lets this run after
        // state is saved.
        parentFragmentManager?.beginTransaction()?.detach(this@BaseMvvmFragment)?.commitNowAllowingStateLoss()
        parentFragmentManager?.beginTransaction()?.attach(this@BaseMvvmFragment)?.commitNowAllowingStateLoss()
    }

    fun showErrorMessage(msg: String, errorCode: Int) {
        // Empty messages are dropped. With a BaseMvvmActivity host, the activity shows the dialog.
        // Otherwise a message dialog is shown here, and for code 401 it cannot be cancelled and
        // its button logs out and opens login.
        if (!StringUtils.isEmpty(msg)) {
            val activity = requireActivity()
            if (activity is BaseMvvmActivity<*, *>) {
                (activity as BaseMvvmActivity<*, *>).apply {
                    showErrorDialog(msg, errorCode)
                }
            } else {
                DialogHelper.showMessageDialog(requireContext(), null, msg, object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (errorCode == 401) {
                            AppSession.lazyInstance.logout()
                            RouteNavigator.openLogin(false)
                            ActivityJumper.getInstance().jumpTo(LoginActivity::class.java)
                        }
                    }
                }).apply {
                    if (errorCode == 401) {
                        setCancelable(false)
                    }
                }
            }
        }
    }

    override fun showLoading(title: String) {
        showLoadingDialog()
    }

    private fun showLoadingDialog() {
        val activity = requireActivity()
        if (activity is BaseMvvmActivity<*, *>) {
            (activity as BaseMvvmActivity<*, *>).apply {
                showLoadingDialog()
            }
        } else {
            // One dialog instance is kept, and the isShowing check stops a second show while it is
            // already on screen.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(requireContext())
            }
            if (loadingDialog?.isShowing != true) {
                loadingDialog?.show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen to analytics with the title text and class name, but only when the
        // layout has a tv_title_title view with non-empty text.
        val title = (findCachedView(R.id.tv_title_title) as TextView?)?.text?.toString()
        if (!StringUtils.isEmpty(title)) {
            val currentTitle = (findCachedView(R.id.tv_title_title) as TextView?)?.text?.toString()
            AnalyticsTracker.trackScreen(requireActivity(), currentTitle, this::class.java.simpleName)
        }
    }

    open fun showFailedIfNeeded() {
        // When the inherited isCurrentFail flag is set, mHolder is cleared before the failed state
        // is shown.
        if (isCurrentFail) {
            mHolder = null
            showLoadFailedGloading()
        }
    }
}
