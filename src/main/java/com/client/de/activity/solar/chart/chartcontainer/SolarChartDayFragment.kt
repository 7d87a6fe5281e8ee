/*
 * Shows one device's daily generation or consumption chart, with a date title and previous and
 * next buttons. The date lives in this fragment's SolarChartViewModel. The three click listeners
 * and the calendar result all change it the same way: they post a SolarRefreshTimeEvent on RxBus
 * and then call setDate. A time broadcast receiver is registered in onResume and removed in
 * onPause to refresh the date text. onResume also reloads data unless a load is already running or
 * the device hides the day chart.
 */
package com.client.de.activity.solar.chart.chartcontainer

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.chart.ChartStyles
import com.client.de.BR
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmFragment
import com.client.de.databinding.FragmentSolarChartDayBinding
import com.client.de.model.event.SolarRefreshTimeEvent
import com.lq.data.model.SnX
import kotlin.jvm.JvmStatic
import me.goldze.mvvmhabit.bus.RxBus
import java.util.Date

class SolarChartDayFragment : BaseMvvmFragment<FragmentSolarChartDayBinding, SolarChartViewModel>() {
    private var sn: SnX? = null
    private var pageType = "generation"

    companion object Factory {
        @JvmStatic
        fun createGeneration(sn: SnX?): SolarChartDayFragment {
            return SolarChartDayFragment().apply {
                arguments = Bundle().apply {
                    putString("pageType", "generation")
                    putParcelable("sn", sn)
                }
            }
        }

        @JvmStatic
        fun createConsumption(sn: SnX?): SolarChartDayFragment {
            return SolarChartDayFragment().apply {
                arguments = Bundle().apply {
                    putString("pageType", "consumption")
                    putParcelable("sn", sn)
                }
            }
        }
    }

    /**
     * Called by SolarChartContainerFragment.refreshCurrentFragment; it passes false to loadData,
     * where onResume passes true.
     */
    fun reloadData() {
        viewModel?.updateDateText()
        viewModel?.loadData(false)
    }

    /**
     * ViewModel of this page, for the click listeners outside the fragment.
     */
    val pageViewModel: SolarChartViewModel?
        get() = viewModel

    /**
     * Time changed.
     */
    private val timeTickReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel?.updateDateText()
        }
    }

    private fun registerTimeReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        context?.registerReceiver(timeTickReceiver, filter)
    }

    /**
     * Must stay paired with registerTimeReceiver, because unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    private fun unregisterTimeReceiver() {
        context?.unregisterReceiver(timeTickReceiver)
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_solar_chart_day
    }

    override fun initParam() {
        super.initParam()
        pageType = arguments?.getString("pageType") ?: "generation"
        sn = arguments?.getParcelable("sn")
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): SolarChartViewModel {
        // Scoped to this fragment, so the generation and consumption day pages each keep their own
        // date and data.
        return ViewModelProviders
            .of(this, AppViewModelFactory.getInstance(requireActivity().application))
            .get(SolarChartViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 34 matches DateClickListener; a result without a date extra is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 34) {
            val newDate = data?.getSerializableExtra("date") as Date?
            if (newDate != null) {
                // Posted before setDate, in the same order the previous and next listeners use.
                RxBus.getDefault().post(SolarRefreshTimeEvent(newDate))
                viewModel.setDate(newDate)
            }
        }
    }

    /**
     * Unregistered here so the receiver is held only between onResume and onPause.
     */
    override fun onPause() {
        super.onPause()
        unregisterTimeReceiver()
    }

    override fun onResume() {
        super.onResume()

        // 检测Date是否改变
        viewModel?.updateDateText()

        // 检测是否隐藏了对应的图表，隐藏了的图表，切回界面时，就不要请求数据了，防止做过多的无用功。
        val loading = viewModel?.getLoading()?.get() == true
        // Checking loading avoids starting a second request while one is still running.
        if (!loading && viewModel?.getSn()?.needHideDayChart() != true) {
            viewModel?.loadData(true)
        }

        // 注册广播
        registerTimeReceiver()
    }

    override fun initView() {
        super.initView()

        // UI控件设置
        viewModel?.setSn(sn)

        viewModel?.getPageType()?.set(pageType)
        viewModel?.chartType?.set("day")

        if (pageType == "generation") {
            // 每日发电量
            viewModel?.summaryText?.set(resources.getString(R.string.daily_generation))
        } else if (pageType == "consumption") {
            // 每日用电量
            viewModel?.summaryText?.set(resources.getString(R.string.daily_consumption))
        }

        // Date
        binding.titleText.setOnClickListener(
            DateClickListener(
                binding.titleText,
                800,
                this
            )
        )
        // Previous day.
        binding.secondImage.setOnClickListener(
            PreviousDayClickListener(
                binding.secondImage,
                800,
                this
            )
        )
        // Next day.
        binding.firstImage.setOnClickListener(
            NextDayClickListener(
                binding.firstImage,
                800,
                this
            )
        )

        ChartStyles.setYAxisRenderer(binding.chart, "W")
    }
}
