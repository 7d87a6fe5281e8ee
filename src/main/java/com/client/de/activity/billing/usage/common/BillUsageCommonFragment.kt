/*
 * Shows a site's billing usage as a bar chart with one selected period, and lets the user step
 * between periods with two arrow buttons that move to a neighbouring page when the end of the
 * loaded list is reached. The site id goes to BillUsageCommonViewModel, which fetches a page,
 * reverses it and publishes it through usageLiveData. bindModel then stores the page in the
 * binding, and updateChart draws it and selects its last entry. Arrow clicks and bar taps both
 * pick an entry from binding.model.usages, set its has_prev and has_next flags, assign it to
 * binding.usage and keep the chart highlight on the same index.
 */
package com.client.de.activity.billing.usage.common

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import app.chart.ChartStyles.BarChartHelper
import app.dialog.CalendarDates
import app.dialog.SpanHelper
import app.ext.onSingleClick
import app.route.RouteNavigator
import app.session.AppSession
import com.client.de.BR
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmFragment
import com.client.de.databinding.FragmentBillUsageCommonBinding
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lq.data.model.BillingUsageNormalModel

class BillUsageCommonFragment :
    BaseMvvmFragment<FragmentBillUsageCommonBinding, BillUsageCommonViewModel>() {

    /**
     * Starts as the session's site id, and initParam replaces it with the "siteId" argument when
     * one is present. initViews copies it into the view model, which sends it with every request.
     */
    private var siteId = AppSession.lazyInstance.siteId

    companion object {
        /**
         * Stores the site id under the same "siteId" key that initParam reads back.
         */
        fun newInstance(siteId: String): BillUsageCommonFragment {
            val fragment = BillUsageCommonFragment()
            val bundle = Bundle().apply {
                putString("siteId", siteId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns the frame that holds the usage content, or null while the fragment has no view.
     */
    override fun getContentRootView(): View? {
        return view?.findViewById<FrameLayout>(R.id.layout_content_usagePeriod)
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_bill_usage_common

    override fun initParam() {
        super.initParam()
        siteId = arguments?.getString("siteId") ?: AppSession.lazyInstance.siteId
    }

    override fun initVariableId(): Int = BR.viewModel

    /**
     * The view model is scoped to this fragment through the application-wide factory, so it
     * outlives configuration changes but is not shared with other fragments.
     */
    override fun initViewModel(): BillUsageCommonViewModel {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProviders.of(this, factory).get(BillUsageCommonViewModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.usageLiveData.observe(this) { model ->
            bindModel(model)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Retrying from the load-failed state refetches the view model's current page and shows the
     * loading indicator.
     */
    override fun onLoadRetryGloading() {
        viewModel.loadUsages(null, true)
    }

    /**
     * binding.isLoading becomes true only after bindModel has shown a result and false after a
     * failed load. Returning to the fragment therefore refetches the current page only while
     * nothing has been bound yet or the last attempt failed.
     */
    override fun onResume() {
        super.onResume()
        if(binding?.isLoading != true) {
            viewModel.loadUsages(null, true)
        }
    }

    private fun isUsageTipsEnabled(): Boolean = AppSession.lazyInstance.isElectricAddress

    private fun isPeriodSwitchEnabled(): Boolean = AppSession.lazyInstance.isGasAddress

    override fun initViews() {
        super.initViews()
        viewModel.siteId = siteId
        // 左箭头：查看上一期用量图（日期更早）
        view?.findViewById<ImageView>(R.id.iv_LeftDate_billUsage)?.let { leftView ->
            leftView.onSingleClick(800L) {
                val usage = binding.usage
                val usages = binding.model?.usages
                if (usage != null && usages != null) {
                    // Finds the shown entry by matching billing_period, period and avg_daily_usage
                    // and takes the last match. If nothing matches, index is -1 and the click
                    // falls through to the paging branch.
                    val index = usages.indexOfLast {
                        it.billing_period == usage.billing_period
                                && it.period == usage.period
                                && it.avg_daily_usage == usage.avg_daily_usage
                    }
                    // Example: with three entries and index 2 shown, a click selects index 1 with
                    // has_prev true. The next click selects index 0, whose has_prev is true only
                    // if prev_page is set.
                    if (index > 0) {
                        val newIndex = index - 1
                        val newUsage = usages[newIndex].apply {
                            has_prev = index - 1 > 0 || binding.model?.prev_page != null
                            has_next = true
                        }
                        binding.usage = newUsage
                        // 同步高亮 chart 的选中点
                        view?.findViewById<BarChart>(R.id.periodChart)?.highlightValue(newIndex.toFloat(), 0)
                    } else {
                        // 已到当前页第一条：若 prev_page 存在则翻到更早的一页
                        if (binding.model?.prev_page != null) {
                            // At index 0 an older page is fetched. When it arrives, the observer
                            // replaces the model and updateChart selects that page's last entry.
                            viewModel.loadPrevPage()
                        }
                    }
                }
            }
        }
        view?.findViewById<ImageView>(R.id.iv_rightDate_billUsage)?.let { rightView ->
            rightView.onSingleClick(800L) {
                val usage = binding.usage
                val usages = binding.model?.usages
                if (usage != null && usages != null) {
                    // Uses the same lookup as the left arrow. Here an unmatched -1 passes the
                    // bound check and selects index 0.
                    val index = usages.indexOfLast {
                        it.billing_period == usage.billing_period
                                && it.period == usage.period
                                && it.avg_daily_usage == usage.avg_daily_usage
                    }
                    // Example: with three entries and index 0 shown, a click selects index 1 with
                    // has_next true because 1 < 2. From index 2 the click instead requests the
                    // next page when next_page is set.
                    if (index < usages.size - 1) {
                        val newIndex = index + 1
                        val newUsage = usages[newIndex].apply {
                            has_prev = true
                            has_next = newIndex < usages.size - 1 || binding.model?.next_page != null
                        }
                        binding.usage = newUsage
                        // 同步高亮 chart 的选中点
                        view?.findViewById<BarChart>(R.id.periodChart)?.highlightValue(newIndex.toFloat(), 0)
                    } else {
                        // 已到当前页最后一条：若 next_page 存在则翻到更晚的一页
                        if (binding.model?.next_page != null) {
                            // The newer page replaces the model, and updateChart again selects its
                            // last entry.
                            viewModel.loadNextPage()
                        }
                    }
                }
            }
        }
        // For electric addresses, the tips text gets the Sydney time zone label filled in and a
        // coloured clickable part that opens chat.
        if (isUsageTipsEnabled()) {
            view?.findViewById<TextView>(R.id.tv_tips_usage_common)?.apply {
                val tips = JavaApplication.instance.getString(R.string.tips_empty_usage_doc)
                val tipsFull = String.format(tips, CalendarDates.sydneyTimeZoneLabel())
                val clickText = JavaApplication.instance.getString(R.string.tips_empty_usage_doc_color)
                text = SpanHelper.clickableColorSpan(
                    tipsFull,
                    clickText,
                    Color.parseColor("#00B6BE")
                ) {
                    RouteNavigator.openChat()
                }
            }
            // LinkMovementMethod routes touches to clickable spans in the text, and the
            // transparent highlight keeps the tapped part from being tinted.
            view?.findViewById<TextView>(R.id.tv_tips_usage_common)?.movementMethod =
                LinkMovementMethod.getInstance()
            view?.findViewById<TextView>(R.id.tv_tips_usage_common)?.highlightColor =
                Color.TRANSPARENT
        }
        // The period section starts expanded only for gas addresses.
        binding.setExpanded(isPeriodSwitchEnabled())
        view?.findViewById<BarChart>(R.id.periodChart)?.setNoDataText(
            getString(R.string.no_data)
        )

    }

    /**
     * Runs for each value from usageLiveData. Null or empty usages collapse the section and skip
     * updateChart, so the chart and binding.usage keep their previous contents.
     */
    private fun bindModel(model: BillingUsageNormalModel) {
        binding.model = model
        val usages = model.usages
        if (!usages.isNullOrEmpty()) {
            binding.setCollapsed(false)
            updateChart(model)
        } else {
            binding.setCollapsed(true)
        }
        // Marks that a result has been bound, which stops onResume from reloading.
        // showLoadFailedGloading resets it.
        binding.isLoading = true
    }

    /**
     * Refetches the current page without showing the loading indicator.
     */
    fun reloadUsages() {
        viewModel.loadUsages(null, false)
    }

    /**
     * Hands the whole list to BarChartHelper, then selects the last entry, which is the one the
     * arrows treat as the latest because the view model reverses each page.
     */
    private fun updateChart(model: BillingUsageNormalModel) {
        view?.findViewById<BarChart>(R.id.periodChart)?.let { barChart ->
            BarChartHelper.showUsageChart(barChart, model.usages)
        }
        // 默认选中最后一条（最近一期）
        val usages = model.usages
        if (!usages.isNullOrEmpty()) {
            val lastUsage = usages.last().apply {
                // has_next depends only on whether a next page exists, since the selected entry is
                // already the last one on this page.
                has_next = model.next_page != null
                has_prev = usages.size > 1          // 当前页内有更早一条则未到边界
            }
            binding.usage = lastUsage
            // Highlights the bar at x equal to the last index, the same x-to-index mapping that
            // onValueSelected reads back.
            view?.findViewById<BarChart>(R.id.periodChart)?.highlightValue((usages.size - 1).toFloat(), 0)
        }
        // chart 点击某根柱子时同步更新选中的 usage
        view?.findViewById<BarChart>(R.id.periodChart)?.setOnChartValueSelectedListener(
            object : OnChartValueSelectedListener {
                override fun onNothingSelected() {}
                override fun onValueSelected(e: Entry, h: Highlight?) {
                    // The highlight's x is used as the list index; a tap without a highlight is
                    // ignored.
                    val index = h?.x?.toInt() ?: return
                    binding.model?.usages?.let { list ->
                        if (index < list.size) {
                            list[index].apply {
                                // 位于列表末端时，由是否还有翻页决定对应方向
                                has_prev = index > 0 || binding.model?.prev_page != null
                                has_next = index < list.size - 1 || binding.model?.next_page != null
                            }.also { binding.usage = it }
                        }
                    }
                }
            }
        )
    }

    /**
     * Clearing isLoading lets the next onResume try the load again.
     */
    override fun showLoadFailedGloading() {
        super.showLoadFailedGloading()
        binding?.isLoading = false
    }

}
