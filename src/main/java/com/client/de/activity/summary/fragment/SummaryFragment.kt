/*
 * Summary list screen that shows the view model's paged items in a RecyclerView inside a
 * SmartRefreshLayout, and loads the first page only when the view model holds no rows yet.
 * Arguments from newInstance supply the device data and needBack, which controls the large back
 * button and the view model's refreshing flag. The view model reports back through finishEvent,
 * which may show a notice dialog, and lastPageEvent, which ends load-more with or without the
 * no-more-data state. Pressing back first restores the view model's saved device, then lets normal
 * back handling continue.
 */
package com.client.de.activity.summary.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chart.AnalyticsTracker
import app.chart.IntentHelper
import app.dialog.DialogHelper
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmFragment
import com.client.de.databinding.FragmentSummaryBinding
import com.client.de.widgets.AppTitleBar
import com.client.de.widgets.recyclerview.NormalItemDecoration
import com.lq.data.model.DeviceAndBatteryModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import com.client.de.BR

class SummaryFragment : BaseMvvmFragment<FragmentSummaryBinding, SummaryViewModel>() {

  lateinit var titleBar: AppTitleBar
  lateinit var recycler_content: RecyclerView

  private var needBack: Boolean = false

  private var baseInfo: DeviceAndBatteryModel? = null

  override fun initParam() {
    super.initParam()
    arguments?.let {
      // needBack defaults to false when the arguments lack it.
      baseInfo = it.getSerializable(ARG_PARAM1) as DeviceAndBatteryModel?
      needBack = it.getBoolean(ARG_PARAM2, false)
    }
  }

  override fun initViewObservable() {
    super.initViewObservable()

    viewModel.finishEvent.observe(this) {
      onPermissionGranted(it)
    }

    viewModel.lastPageEvent.observe(this) {
      onRefreshStateChanged(it)
    }
  }

  override fun initContentView(
      inflater: LayoutInflater?,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): Int {
    return R.layout.fragment_summary
  }

  override fun initVariableId(): Int {
    return BR.viewModel
  }

  companion object {
    private const val ARG_PARAM1 = "param1"
    private const val ARG_PARAM2 = "param2"

    /**
     * initParam reads both values back from these argument keys, so a fragment built without them
     * gets needBack false.
     */
    @JvmStatic
    fun newInstance(
        param1: DeviceAndBatteryModel?,
        needBack: Boolean,
    ): SummaryFragment {
      val fragment = SummaryFragment()
      val bundle = Bundle()
      bundle.putSerializable(ARG_PARAM1, param1)
      bundle.putBoolean(ARG_PARAM2, needBack)
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun initViewModel(): SummaryViewModel {
    return ViewModelProviders.of(this,
        AppViewModelFactory.getInstance(JavaApplication.instance)
    ).get(SummaryViewModel::class.java)
  }


  override fun initView() {
    super.initView()

    requireActivity().onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
          // Disabling the callback before re-dispatching keeps it from catching its own back press
          // again, so the next handler or the default behaviour runs.
          override fun handleOnBackPressed() {
            viewModel.restoreSavedDevice()
            this.isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
          }
        }
    )
    titleBar = binding.titleBar
    recycler_content = binding.root.findViewById(R.id.recycler_content)

    viewModel.refreshing = needBack

    binding.setAdapter(BindingRecyclerViewAdapter())
    binding.setLayoutManager(LinearLayoutManager(requireContext()))
    recycler_content.addItemDecoration(
        NormalItemDecoration(
            requireContext(),
            8,
            resources.getColor(R.color.page_background)
        )
    )

    if (needBack) {
      titleBar.setLargeBackVisible(true)
    } else {
      titleBar.setLargeBackVisible(false)
    }

    // The tag string differs from the retry call's: initData here versus onLoadRetryGloading.
    if (shouldLoadInitialData()) {
      viewModel.fetchPage(true, "${SummaryFragment::class.java.simpleName}-initData")
    }

    // The right-hand title area opens the add-property page; a click no more than 800 ms after the
    // previous one is ignored.
    titleBar.layout_container_title_right?.let {
      it.setOnClickListener(
          DebouncedClickListener(it, 800)
      )
    }

  }

  override fun onResume() {
    super.onResume()
    AnalyticsTracker.trackScreen(requireActivity(), "Summary", SummaryFragment::class.java.simpleName)
  }

  /**
   * Shows the notice only when the event asks for it and IntentHelper reports the permission as
   * required; a false event does nothing.
   */
  private fun onPermissionGranted(isNeedRequest: Boolean) {
    if (isNeedRequest && IntentHelper.isPermissionRequired(requireContext())) {
      DialogHelper.instance.showNotice(requireContext())
    }
  }

  /** The first load only; a view model kept across view recreation already holds its rows. */
  private fun shouldLoadInitialData(): Boolean = viewModel.items.isEmpty()

  override fun onLoadRetryGloading() {
    viewModel.fetchPage(true, "${SummaryFragment::class.java.simpleName}-onLoadRetryGloading")
  }

  /**
   * true means the last page was reached, so further load-more is shown as finished with no more
   * data; false just closes the current load-more.
   */
  private fun onRefreshStateChanged(aBoolean: Boolean?) {
    if (aBoolean!!) {
      binding.refreshLayout.finishLoadMoreWithNoMoreData()
    } else {
      binding.refreshLayout.finishLoadMore()
    }
  }

  /**
   * Returned to the base fragment as its content root; requireView throws if the view has not been
   * created yet.
   */
  override fun getContentRootView(): View {
    return requireView().findViewById<LinearLayout>(R.id.layout_content_summary)
  }

  override fun dismissLoading() {
    super.dismissLoading()
    // Also stops the pull-to-refresh animation, and does nothing if the view is already gone.
    view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
