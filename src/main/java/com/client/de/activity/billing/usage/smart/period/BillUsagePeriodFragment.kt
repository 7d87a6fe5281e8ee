/*
 * Shows one invoice's smart-meter usage for a billing period as a bar chart, with arrow buttons
 * that page to the previous or next period. newInstance packs the invoice id and site id into the
 * arguments, initParam reads them back, and initViews copies them into the view model before
 * wiring the arrows and the chart listener. onResume starts the first load only while the view
 * model's dataLoaded flag is false. Selecting a bar swaps the totals and title for that bar's
 * values, and clearing the selection restores the period totals.
 */
package com.client.de.activity.billing.usage.smart.period

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import app.session.AppSession
import app.chart.ChartStyles
import app.dialog.DateTextUtils
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmFragment
import com.client.de.databinding.FragmentBillUsagePeriodBinding
import com.client.de.model.event.BillChartNetDataEvent
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lq.data.model.BilSmartMeterModel
import me.goldze.mvvmhabit.bus.RxBus
import unnamed.ViewClickUtils
import app.format.AmountFormatter
import com.client.de.BR

class BillUsagePeriodFragment : BaseMvvmFragment<FragmentBillUsagePeriodBinding, BillUsagePeriodViewModel>() {
    companion object {
        fun newInstance(invoiceId: Int, siteId: String): BillUsagePeriodFragment {
            val args = Bundle()
            args.putInt("invoiceId", invoiceId)
            args.putString("siteId", siteId)
            val fragment = BillUsagePeriodFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
    /**
     * Stays null when there are no arguments. A missing key reads back as 0 from getInt, and
     * loadBill refuses ids that are null or 0 or less.
     */
    private var invoiceId: Int? = null
    /**
     * Starts as the session's site and is replaced from the arguments in initParam.
     */
    var siteId: String = AppSession.instance.getSiteId()
    override fun getContentRootView(): View? = view?.findViewById<FrameLayout>(R.id.layout_content_usagePeriod)

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int =R.layout.fragment_bill_usage_period
    override fun initParam() {
        super.initParam()
        val bundle = arguments
        if (bundle != null) {
            invoiceId = bundle.getInt("invoiceId")
            siteId =  bundle.getString("siteId", AppSession.instance.getSiteId())
        }
    }

    public override fun initVariableId(): Int {
        return BR.viewModel
    }

    public override fun initViewModel(): BillUsagePeriodViewModel {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(requireActivity().getApplication())).get(BillUsagePeriodViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun initViews() {
        super.initViews()
        // These values come from initParam, so this must run after it; loadBill reads both fields
        // when it builds the request.
        viewModel.invoiceId = invoiceId
        viewModel?.siteId = siteId

        this.view?.findViewById<ImageView>(R.id.iv_LeftDate_billUsage)?.let {
            it. setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    // ignore repeated clicks within 800 ms
                    if (Math.abs(currentTime - ViewClickUtils.getLastClickTime(it)) > 800L || it is Checkable) {
                        ViewClickUtils.setLastClickTime(it, currentTime)
                        val imgView = it as ImageView
                        // Paging is allowed only when the last response reported an earlier
                        // period; "prev" is sent as the position with no date.
                        if (viewModel?.meterData?.get()?.has_prev == true) {
                            viewModel.loadBill("prev", null, true)
                        }
                    }
                }
            })
        }
        this.view?.findViewById<ImageView>(R.id.iv_rightDate_billUsage)?.let {
            it. setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    // ignore repeated clicks within 800 ms
                    if (Math.abs(currentTime - ViewClickUtils.getLastClickTime(it)) > 800L || it is Checkable) {
                        ViewClickUtils.setLastClickTime(it, currentTime)
                        val imgView = it as ImageView
                        // Same as the left arrow, but only when the response reported a later
                        // period.
                        if (viewModel?.meterData?.get()?.has_next == true) {
                            viewModel.loadBill("next", null, true)
                        }
                    }
                }
            })
        }

      this.view?.findViewById<BarChart>(R.id.periodChart)?.apply {
          this@apply.setNoDataText(getString(R.string.empty_data_period_usage))
      }?:Unit

        // Formats the Y axis with a kWh unit.
        ChartStyles.setYAxisRenderer(binding.chart!!, "kWh")
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                if (e is BarEntry) {
                    val entry = e as BarEntry
                    // Each bar is stacked: index 1 holds the buy amount and index 0 the sell
                    // amount as a negative value, hence the abs below. For example, yVals [-3.5,
                    // 12.0] show buy from 12.0 and sell from 3.5.
                    viewModel.buyTotal.set(AmountFormatter.format(entry.getYVals()[1]) + "kWh")
                    viewModel.sellTotal.set(AmountFormatter.format(Math.abs(entry.getYVals()[0])) + "kWh")
                    // The bar's x value is used as an index into the response titles through
                    // getTitleAt.
                    viewModel.dateTitle.set(DateTextUtils.isoDateToDayMonth(getTitleAt(entry.getX())))
                    // Marks the single-bar view; onNothingSelected resets the background to colour
                    // 0.
                    binding.usageView!!.layout!!.setBackgroundResource(R.drawable.g_r_s)
                }
            }
            override fun onNothingSelected() {
                // Restores the period totals from the last loaded response.
                viewModel.buyTotal.set(viewModel.meterData.get()?.smart_meter_data?.getTotalBuyWithUnit())
                viewModel.sellTotal.set(viewModel.meterData.get()?.smart_meter_data?.getTotalSellWithUnit())
                viewModel.dateTitle.set(resources.getString(R.string.app_this_year))
                binding.usageView!!.layout!!.setBackgroundColor(0)
            }
        })
        // The default title is set only when empty, so a title the view model already holds is not
        // overwritten when the view is rebuilt.
        if (TextUtils.isEmpty(viewModel.dateTitle.get())) {
            viewModel.dateTitle.set(resources.getString(R.string.app_this_year))
        }
    }

    override fun onLoadRetryGloading() {
        // Retry reloads the current invoice with no paging direction.
        viewModel.loadBill(null, null, true)
    }

    override fun showLoadFailedGloading() {
        super.showLoadFailedGloading()
        // Marks the data as loaded after a failure, so onResume does not start another automatic
        // load.
        viewModel?.dataLoaded()?.set(true)
    }
    override fun onResume() {
        super.onResume()
        val dataLoaded: Boolean = viewModel?.dataLoaded()?.get() == true
        if (!dataLoaded) {
            // With a positive invoice id, the view collapses and the bill loads. Otherwise the
            // steps below post an event and set the loaded and failed flags, so the next resume
            // does nothing.
            if (viewModel?.invoiceId != null && viewModel.invoiceId!!.toInt() > 0) {
                binding?.setExpanded(false)
                viewModel.loadBill(null, null, true)
                return
            }
            RxBus.getDefault().post(BillChartNetDataEvent(true, null))
            viewModel?.loadingState?.set(true)
            viewModel?.dataLoaded()?.set(true)
            viewModel?.loadFailed?.set(true)
        }
    }
    /**
     * Truncates the chart x value to a title index; for example, 2.7 gives index 2. A negative
     * position, missing or empty titles, or an index past the end gives "".
     */
    fun getTitleAt(position: Float): String {
        if (position < 0) return ""
        val total = StringBuilder()
        val data: BilSmartMeterModel? = viewModel?.meterData?.get()
        val titles = data?.smart_meter_data?.titles
        if (titles == null || titles.isEmpty()) return ""
        val ind = position.toInt()
        if (ind < titles.size) {
            total.append(titles[ind])
        }
        return total.toString()
    }
    /**
     * Reloads the current invoice without showing the loading indicator.
     */
    fun refresh() {
        viewModel?.loadBill(null, null, false)
    }

}
