/*
 * Shows the start layout and, three seconds after the view is created, routes the user onward. A
 * logged-in session switches the hosting ContainerActivity to its second page. Otherwise the login
 * route is opened and LoginActivity is launched. The delayed runnable is removed in onDestroy, so
 * a pending jump is dropped once the fragment is destroyed.
 */
package com.client.de.activity.container.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.chart.AnalyticsTracker
import app.dialog.ActivityJumper
import app.route.RouteNavigator
import app.session.AppSession
import com.client.de.activity.container.ContainerActivity
import com.client.de.activity.login.LoginActivity
import com.client.de.R

class StartFragment : Fragment() {

    private var handler: Handler? = null
    /**
     * Kept as a single instance so that removeCallbacks in onDestroy matches the exact runnable
     * that was posted.
     */
    private val navigateRunnable = Runnable { navigate() }

    companion object {
        @JvmStatic
        fun newInstance(): StartFragment = StartFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_start, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scheduleNavigation(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacks(navigateRunnable)
    }

    private fun scheduleNavigation(savedInstanceState: Bundle?) {
        if (handler == null) {
            handler = Handler()
        }
        // 3 秒后跳转
        handler?.postDelayed(navigateRunnable, 3000)
        AnalyticsTracker.logOpenApp()
    }

    private fun navigate() {
        if (AppSession.getInstance().isLoggedIn) {
            // The cast requires the fragment to be hosted by ContainerActivity; any other host
            // throws ClassCastException here.
            val ca: ContainerActivity = requireActivity() as ContainerActivity
            ca.switchToSecondPage()
        } else {
            RouteNavigator.openLogin(true)
            ActivityJumper.getInstance().jumpTo(LoginActivity::class.java)
        }
    }
}
