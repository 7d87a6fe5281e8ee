/*
 * Shows one refund or transfer history record. initTitleBar reads the "is_refund" flag and the
 * parcelable "data" record from the launching intent and hands both to HistoryDetailViewModel. It
 * then picks the title text from the same flag.
 */
package com.client.de.activity.billing.detail.refundtransfer.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.BR
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityHistoryDetailBinding
import com.lq.data.model.RefundTransferHistoryModel

/**
 * ARouter path that other screens use to open this activity.
 */
@Route(path = "/de/billing/refund/transfer/history/detail")
class HistoryDetailActivity : BaseMvvmActivity<ActivityHistoryDetailBinding, HistoryDetailViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_history_detail
    }

    override fun initViewModel(): HistoryDetailViewModel {
        val factory = AppViewModelFactory.getInstance(application)
        return ViewModelProviders.of(this, factory).get(HistoryDetailViewModel::class.java)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // A missing extra counts as a refund. isRefund is set before bindData, so the type label
        // written by bindData is the one that stays, while the title set by the isRefund setter is
        // kept.
        val isRefund = intent.getBooleanExtra("is_refund", true)
        viewModel.isRefund = isRefund
        // This may be null, and bindData handles a null record with safe calls throughout.
        val data = intent.getParcelableExtra<RefundTransferHistoryModel>("data")
        viewModel.bindData(data = data)
        titleBar?.setTitle(if (viewModel.isRefund)  resources.getString(R.string.history_detail_title_refund) else resources.getString(R.string.history_detail_title_transfer), true)
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    private val viewCache6: MutableMap<Int, View> = mutableMapOf()
    override fun findViewCached(id: Int): View? {
        return viewCache6.getOrPut(id) {
            // Returns null without caching when the id is not found, so only views that were found
            // are stored.
            findViewById(id) ?: return null
        }
    }

}
