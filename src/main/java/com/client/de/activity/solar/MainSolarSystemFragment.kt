/*
 * Displays a solar system's status tab. The view model loads the system and emits an event; each
 * event rebuilds the device picker, shows or refreshes the chart child fragment, and restarts a
 * 30-second polling timer. Pull-to-refresh, load retry, resume and device selection all call
 * loadSolarSystem again, so data cycles back through the same observer. The timer, chart fragment
 * and offline bubble are shared across these callbacks, and the timer is disposed on failure, on
 * destroy and on a resume reload. Tapping the device status area shows an offline bubble when the
 * system is not active.
 */
package com.client.de.activity.solar

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.client.de.R
import com.client.de.activity.solar.chart.SolarChartFragment
import com.client.de.app.AppViewModelFactory
import com.client.de.base.MainBaseTabFragment
import com.client.de.databinding.FragmentMainSolarSystemBinding
import com.client.de.model.event.SiteNormalRefreshBaseInfoEvent
import com.client.de.model.event.SolarRefreshSnEvent
import com.lq.data.model.SnX
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xujiaji.happybubble.BubbleDialog
import app.dialog.DialogHelper
import me.goldze.mvvmhabit.bus.RxBus
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import io.reactivex.Observable as ApiRequest
import io.reactivex.disposables.Disposable as SubscriptionHandle
import unnamed.ViewClickUtils
import java.util.concurrent.TimeUnit
import com.client.de.BR

class MainSolarSystemFragment : MainBaseTabFragment<FragmentMainSolarSystemBinding, MainSolarSystemViewModel>() {
	/**
	 * Single polling subscription, replaced by startPolling and disposed wherever polling must
	 * stop.
	 */
	private var refreshTimer: SubscriptionHandle? = null
	private var chartFragment: SolarChartFragment? = null
	/**
	 * Kept so the offline bubble can be dismissed once the system's status or active flag changes.
	 */
	private var bubble: BubbleDialog? = null

	companion object {
		@JvmStatic
		fun newInstance() = MainSolarSystemFragment()
	}

	override fun initVariableId(): Int {
		return BR.viewModel
	}

	override fun initContentView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): Int {
		return R.layout.fragment_main_solar_system
	}

	override fun initViewModel(): MainSolarSystemViewModel {
		val factory = AppViewModelFactory.getInstance(requireActivity().application)
		return ViewModelProviders.of(this, factory)[MainSolarSystemViewModel::class.java]
	}

	override fun getContentRootView(): View? {
		return view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
	}

	/**
	 * Also ends the pull-to-refresh animation, so a load started from a swipe does not leave the
	 * spinner running.
	 */
	override fun dismissLoading() {
		super.dismissLoading()
		view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
	}

	override fun initListeners() {
		super.initListeners()
		view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.apply {
			setOnRefreshListener {
				// A swipe reloads the solar system and also posts SiteNormalRefreshBaseInfoEvent
				// on RxBus.
				viewModel?.loadSolarSystem(false, false)
				RxBus.getDefault().post(SiteNormalRefreshBaseInfoEvent())
			}
		}
		view?.findViewById<LinearLayout>(R.id.layout_device_status)?.let { deviceStatusLayout ->
			deviceStatusLayout.setOnClickListener {
				val currentTimeMillis = System.currentTimeMillis()
				// ignore repeated clicks within 800 ms
				if (Math.abs(currentTimeMillis - ViewClickUtils.getLastClickTime(deviceStatusLayout)) > 800L || deviceStatusLayout is Checkable) {
					ViewClickUtils.setLastClickTime(deviceStatusLayout, currentTimeMillis)
					viewModel?.getSolarSystem()?.let { certification ->
						if (certification.get()?.active != true) {
							bubble = DialogHelper.showOfflineBubble(
								requireView().findViewById<LinearLayout>(R.id.layout_device_status),
								certification.get()?.vpp_offline_time ?: ""
							)
						}
					}
				}
			}
		}
	}

	override fun initViewObservable() {
		super.initViewObservable()
		viewModel.getSolarSystemEvent().observe(this) {
			val mRefreshLayout = view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
			mRefreshLayout?.finishRefresh()
			val oldStatus = viewModel?.getSolarSystem()?.get()?.status
			val oldActive = viewModel?.getSolarSystem()?.get()?.active
			val status = it.status
			// A changed status or active flag dismisses any open bubble, since its offline text
			// may no longer apply.
			if (!TextUtils.equals(status, oldStatus) || it.active != oldActive) {
				bubble?.dismiss()
			}
			// Each event rebuilds the picker, updates the chart and restarts polling, so the timer
			// counts from the latest load.
			setupDeviceSelector(it.sn_list, it.sn)
			showChartFragment(SnX(it.sn, it.device_type))
			startPolling()
		}
	}

	override fun onResume() {
		super.onResume()
		// A missing or false loadSuccess means there has been no successful load yet, so a full
		// load runs. Otherwise the timer is cancelled and a quiet reload runs, and the event it
		// emits restarts polling.
		val isReload = viewModel?.loadSuccess?.get() ?: false
		if (!isReload) {
			refreshData()
		} else {
			refreshTimer?.dispose()
			viewModel?.loadSolarSystem(false, true)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		refreshTimer?.dispose()
	}

	override fun showLoadFailedGloading() {
		super.showLoadFailedGloading()
		viewModel?.loadSuccess?.set(false)
		// Marking the load as failed makes the next onResume do a full load, and polling stays
		// stopped until data arrives again.
		refreshTimer?.dispose()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onLoadRetryGloading() {
		viewModel?.loadSolarSystem(true, false)
		RxBus.getDefault().post(SiteNormalRefreshBaseInfoEvent())
	}

	private fun refreshData() {
		viewModel?.loadSolarSystem(true, false)
	}

	private fun setupDeviceSelector(snList: List<SnX>?, sn: String?) {
		var mPvOptions: OptionsPickerView? = null
		// The picker is built only when there is more than one device; with zero or one, the
		// select button is disabled.
		if (!snList.isNullOrEmpty() && snList.size > 1) {
			val options1Items: MutableList<String> = ArrayList()
			for (snX in snList) {
				options1Items.add(snX.showText())
			}
			// options1 indexes the snList captured here, which is in the same order as
			// options1Items. A selection stores the new sn, posts SolarRefreshSnEvent and reloads.
			mPvOptions = OptionsPickerBuilder(context) { options1, option2, options3, _ ->
				val snX = snList[options1]
				viewModel?.setSolarSystemId(snX.sn)
				RxBus.getDefault().post(
					SolarRefreshSnEvent(snX)
				)
				refreshData()
			}.setDecorView(
				(this.context as Activity).window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
			).setCancelText(
				this.getString(R.string.jn_device_name_title)
			).setSubmitText(
				this.getString(R.string.btn_sure)
			).setCancelColor(
				Color.parseColor("#27ACBC")
			).setSubmitColor(
				Color.parseColor("#27ACBC")
			).build()
			mPvOptions.setPicker(options1Items)

			view?.findViewById<TextView>(R.id.btn_device_select)?.isEnabled = true
			view?.findViewById<TextView>(R.id.btn_device_select)?.let { deviceSelectButton ->
				deviceSelectButton.setOnClickListener {
					val currentTimeMillis = System.currentTimeMillis()
					// ignore repeated clicks within 800 ms
					if (Math.abs(currentTimeMillis - ViewClickUtils.getLastClickTime(deviceSelectButton)) > 800L || deviceSelectButton is Checkable) {
						ViewClickUtils.setLastClickTime(deviceSelectButton, currentTimeMillis)
						// Before opening, the picker is moved to the entry whose sn equals the one
						// that was current when this picker was built.
						for (i in snList.indices) {
							val snX = snList[i]
							if (TextUtils.equals(snX.sn, sn) && mPvOptions != null) {
								mPvOptions.setSelectOptions(i)
							}
						}
						mPvOptions?.show()
					}
				}
			}

			for (i in snList.indices) {
				val snX = snList[i]
				if (TextUtils.equals(snX.sn, sn) && mPvOptions != null) {
					mPvOptions.setSelectOptions(i)
				}
			}
		} else {
			view?.findViewById<TextView>(R.id.btn_device_select)?.isEnabled = false
		}
	}

	private fun showChartFragment(snX: SnX) {
		// The chart is added to chart_frame only once. Later calls ignore snX and only call
		// refreshContainer on the existing fragment.
		if (chartFragment == null) {
			chartFragment = SolarChartFragment.newInstance(snX).also {
				childFragmentManager.beginTransaction()
					.add(
						R.id.chart_frame,
						it,
						MainSolarSystemFragment::class.java.simpleName
					).commit()
			}
		} else {
			chartFragment?.refreshContainer()
		}
	}

	/**
	 * Clears the chart's container before removing the fragment through the child fragment
	 * manager.
	 */
	fun removeChartFragment() {
		chartFragment?.removeContainer()
		chartFragment?.let {
			childFragmentManager.beginTransaction()
				.remove(it).commit()
		}
	}

	private fun startPolling() {
		refreshTimer?.dispose()
		// The first tick comes after 30 seconds, then one every 30 seconds. Disposing the previous
		// subscription first keeps only one timer running.
		refreshTimer = ApiRequest.interval(30, 30, TimeUnit.SECONDS).subscribe {
			viewModel?.loadSolarSystem(false, true)
		}
	}
}
