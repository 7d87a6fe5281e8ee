/*
 * Hosts the summary screen in one fragment container and swaps between a SummaryFragment and a
 * SiteEmptyFragment. The device data and the needBack flag come from the launching intent, and the
 * first fragment is shown during title-bar setup. After that, the view model's siteEmptyEvent
 * drives the swaps. An empty site shows the empty fragment and closes this activity through
 * ActivityJumper, and a non-empty one shows a new summary for the event's data.
 */
package com.client.de.activity.summary

import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import app.dialog.ActivityJumper
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.R
import com.client.de.activity.container.empty.SiteEmptyFragment
import com.client.de.activity.summary.fragment.SummaryFragment
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivitySummaryBinding
import com.client.de.model.event.SiteEmptyStateChangeEvent
import com.lq.data.model.DeviceAndBatteryModel
import com.client.de.BR

@Route(path = "/de/summary")
class SummaryContainerActivity : BaseMvvmActivity<ActivitySummaryBinding, SummaryContainerViewModel>() {
  lateinit var fragmentContainer: FrameLayout
  private var needBack: Boolean = false

  override fun initParam() {
    super.initParam()
    // Missing extras or a missing key leave needBack false; the value is used when the first
    // summary fragment is created.
    intent?.extras?.let {
      needBack = it.getBoolean("needBack", false)
    }
  }

  override fun initTitleBar() {
    super.initTitleBar()
    fragmentContainer = findViewById(R.id.fragment_container)


    // Null when the extra is absent; both branches below then show the summary and pass that null
    // on.
    val baseInfo = intent?.extras?.getSerializable("baseData") as DeviceAndBatteryModel?
    baseInfo?.let {
      showSummaryFragment(it, needBack)
    } ?: let {
      showSummaryFragment(baseInfo, needBack)
    }
  }

  override fun initContentView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_summary
  }

  override fun initVariableId(): Int {
    return BR.viewModel
  }

  override fun initViewModel() : SummaryContainerViewModel{
    return ViewModelProviders.of(this, AppViewModelFactory.getInstance(application)).get(
        SummaryContainerViewModel::class.java)
  }

  override fun initViewObservable() {
    super.initViewObservable()
    // Observed with the activity as lifecycle owner, so events are only delivered while it is
    // active.
    viewModel.siteEmptyEvent.observe(this) {
      onSiteEmptyStateChanged(it)
    }
  }

  private fun onSiteEmptyStateChanged(event: SiteEmptyStateChangeEvent) {
    if (event.isEmpty()) {
      showSiteEmptyFragment()
      ActivityJumper.instance.finishActivity(SummaryContainerActivity::class.java)
    } else {
      // Site is available again: show the summary for it.
      showSummaryFragment(event.data, false)
    }
  }

  // Intentionally left empty.
  override fun recreateActivity() {

  }

  fun showSiteEmptyFragment() {
    // Replace removes whichever fragment was showing, and commitAllowingStateLoss lets the swap
    // run without throwing if it comes after the activity saved its state.
    supportFragmentManager.beginTransaction().replace(
        R.id.fragment_container,
        SiteEmptyFragment.newInstance(),
        "SiteEmptyFragment"
    ).commitAllowingStateLoss()
  }

  fun showSummaryFragment(baseInfo: DeviceAndBatteryModel?, needBack: Boolean) {
    supportFragmentManager.beginTransaction().replace(
        R.id.fragment_container,
        SummaryFragment.newInstance(baseInfo, needBack),
        "SummaryFragment"
    ).commitAllowingStateLoss()
  }

}
