/*
 * Hosts the top-level pages in a ViewPager: an optional StartFragment and, when logged in, a
 * MainFragment. initData builds the pages from needStart and openWithPage, which initParam reads
 * from the intent, while a restored state restarts the task instead. onNewIntent either rebuilds
 * with a fresh MainFragment (skip_type 1) or sends a push bundle (skip_type 2) to handlers. These
 * compare the push's site_ids with the session site and notify mainFragment. With doubleBackExit
 * on, back exits the app only on a second press within 2000 ms.
 */
package com.client.de.activity.container

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.R
import com.client.de.activity.container.fragments.MainFragment
import com.client.de.activity.container.fragments.StartFragment
import com.client.de.adapter.ContainerViewPagerAdapter
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityContainerBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import app.session.AppSession
import app.dialog.ActivityJumper
import app.dialog.ToolInitializer
import com.client.de.BR

@Route(path = "/de/container")
class ContainerActivity : BaseMvvmActivity<ActivityContainerBinding, ContainerViewModel>() {
    /**
     * Time of the back press that showed the exit hint; the next press must come within 2000 ms of
     * it.
     */
    private var lastBackPressTime: Long = 0
    private var doubleBackExit = false
    private var mainFragment: MainFragment? = null
    /**
     * Shared page list, cleared and refilled by initData and onNewIntent before each new adapter.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private var needStart:Boolean = true
    private var initialized:Boolean = true
    private var openWithPage:Int = -1
    override fun onBackPressed() {
        if (doubleBackExit) {
            // Hint at 10000 ms and a press at 11500 gives 12000 > 11500, so the app exits; a press
            // at 12500 shows the hint again and resets the window.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                super.onBackPressed()
                ActivityJumper.getInstance().exitApp()
            } else {
                ToolInitializer.showMessage(getString(R.string.press_back_again_to_exit))
                lastBackPressTime = System.currentTimeMillis()
            }
        } else {
            super.onBackPressed()
        }
    }
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewDataBinding(savedInstanceState: Bundle?) {
        super.initViewDataBinding(savedInstanceState)
    }
    override fun initParam() {
        super.initParam()
        needStart = intent.getBooleanExtra("needStart", true)
        openWithPage = intent.getIntExtra("openWithPage", -1)
    }
    override fun recreateActivity() {
        // Intentionally does nothing
    }
    override fun initData(savedInstanceState: Bundle?) {
        // On restore the pages are not rebuilt; a fresh task is started instead.
        if (savedInstanceState != null) {
            restartActivity()
            return
        } else {
            requestNotificationPermission()
        }
        if (fragments.size > 0) {
            fragments.clear()
        }
        if (needStart) {
            fragments.add(StartFragment.newInstance())
        }
        // Logged out, only the start page is added; with needStart false as well, the pager gets
        // an empty list.
        if (AppSession.getInstance().isLoggedIn) {
            mainFragment = MainFragment.newInstanceAtPage(false, openWithPage)
            fragments.add(mainFragment!!)
        }
        val adapter = ContainerViewPagerAdapter(supportFragmentManager, fragments)
        binding.vpContainer.adapter = adapter
    }


    /**
     * 切换到第二页
     */
    fun switchToSecondPage() {
        // Moves from the start page to the main page only when both pages exist and the start page
        // is showing.
        if (fragments.size > 1 && binding.vpContainer.currentItem == 0) {
            binding.vpContainer.setCurrentItem(1, true)
        }
    }

    fun setDoubleBackExit(exit: Boolean) {
        doubleBackExit = exit
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_container
    }
    /**
     * 通知权限申请
     */
    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); the result
        // is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions(this).request(
                Manifest.permission.POST_NOTIFICATIONS
            ).subscribe()
        }
    }
    private fun restartActivity() {
        val intent = Intent(this, ContainerActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes the current task, this instance included, so the new
        // activity stands alone.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing extra matches neither branch, so nothing happens.
        val skipType = intent?.getIntExtra("skip_type",0)
        when (skipType) {
            // Replaces all pages with one new MainFragment, dropping the start page.
            1 -> {
                if (fragments.size > 0) {
                    fragments.clear()
                }
                mainFragment = MainFragment.newInstance(true)
                fragments.add(mainFragment!!)
                val adapter = ContainerViewPagerAdapter(supportFragmentManager, fragments)
                binding.vpContainer.adapter = adapter
            }
            2 -> {
                handleNotificationIntent(intent)
            }
        }
    }
    fun handleNotificationIntent(intent: Intent?) {
       // The push's notifity_type picks the handler; a missing bundle or an unknown type is
       // ignored.
       val dataBundle = intent?.getBundleExtra("param_bundle")
        dataBundle?.apply {
            when(getString("notifity_type")){
                "price_reminder" -> {
                    handlePriceNotification(this)
                }
                "vpp_offline_reminder" -> {
                    handleVppNotification(this)
                }

                "bill_overdue","bill_published" -> {
                    handleBillNotification(this)
                }
                else ->{}
            }
        }
    }
    /**
     * A push for another site switches the session to that site and clears the device's cached
     * site before notifying with false. A push without site_ids while a site is set is ignored.
     */
    fun handleBillNotification(it:Bundle){
       val currentId = it.getString("site_ids")
        val appSession = AppSession.getInstance()
        // TextUtils.equals treats two nulls as equal, so a push without site_ids when no site is
        // set counts as the current site.
        if (TextUtils.equals(currentId,appSession.siteId)){
            mainFragment?.onBillPushChanged(true)
        }else{
            appSession.siteId = currentId ?: return
            appSession.device?.apply {
                site = null
            }
            mainFragment?.onBillPushChanged(false)
        }
    }

    /**
     * Same site check as the bill handler, reported through onTradingPushChanged.
     */
    fun handlePriceNotification(it:Bundle){
        val currentId = it.getString("site_ids")
        val appSession = AppSession.getInstance()
        if (TextUtils.equals(currentId,appSession.siteId)){
            mainFragment?.onTradingPushChanged(true)
        }else{
            appSession.siteId = currentId ?: return
            appSession.device?.site = null
            mainFragment?.onTradingPushChanged(false)
        }
    }
    /**
     * Same site check as the bill handler, reported through onDiffPushChanged.
     */
    fun handleVppNotification(it:Bundle){
        val currentId = it.getString("site_ids")
        val appSession = AppSession.getInstance()
        if (TextUtils.equals(currentId,appSession.siteId)){
            mainFragment?.onDiffPushChanged(true)
        }else{
            appSession.siteId = currentId ?: return
            appSession.device?.site = null
            mainFragment?.onDiffPushChanged(false)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cleared so push handlers called after destroy reach no fragment.
        mainFragment = null
    }
    override fun initViewModel(): ContainerViewModel {
        val factory: AppViewModelFactory = AppViewModelFactory.getInstance(application)
        return  ViewModelProviders.of(this, factory).get(ContainerViewModel::class.java)
    }

    companion object{

    }

}
