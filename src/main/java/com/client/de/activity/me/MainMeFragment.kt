/*
 * Hosts the Me tab. Its ViewModel comes from the app factory, and its data is fetched again on
 * every resume. A callEvent emission opens a confirmation dialog. Confirming logs out, opens the
 * login route and finishes all tracked activities. Looked-up views are cached by id against the
 * current view, and onDestroyView empties that cache.
 */
package com.client.de.activity.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.MainBaseTabFragment
import com.client.de.databinding.FragmentMainMeBinding
import app.dialog.DialogHelper
import app.route.RouteNavigator
import app.session.AppSession
import me.goldze.mvvmhabit.base.AppManager
import com.client.de.BR

class MainMeFragment : MainBaseTabFragment<FragmentMainMeBinding,MainMeViewModel>() {
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_main_me
    }
    override fun initViewModel(): MainMeViewModel? {
        // activity is null when the fragment is detached, so the factory may receive a null
        // application.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(activity?.application))
            .get(MainMeViewModel::class.java)
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    companion object {
        @JvmStatic
        fun newInstance(): MainMeFragment {
            return MainMeFragment()
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The emitted value is not read; every event shows the dialog.
        viewModel!!.callEvent.observe(this, Observer { isCall: Boolean? ->
            DialogHelper.showRightDialog(requireContext()){
                AppSession.instance.logout()
                RouteNavigator.openLogin(false)
                AppManager.getAppManager().finishAllActivity()
            }
        })
    }

    private val viewCache: MutableMap<Int?, View?> =
        LinkedHashMap()

    /**
     * Returns null before the view exists or when the id is absent; only found views are cached.
     */
    override fun findCachedView(id:Int): View? {
        var v = viewCache[id]
        if (v == null) {
            val parent = view
            if (parent != null) {
                v = parent.findViewById(id)
                if (v != null) viewCache[id] = v else return null
            }
        }
        return v
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here drops views of the destroyed hierarchy, so a recreated view never gets
        // stale entries.
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the tab fetches the data again.
        viewModel.fetchMeInfo("MainMeFragment-onResume")
    }
}
