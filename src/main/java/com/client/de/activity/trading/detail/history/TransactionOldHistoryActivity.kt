/*
 * Shows a history list for one group of transactions, picked by pageType, inside a
 * SeldeMexFragment. initParam reads the "pageType" and "sn" extras from the launching intent.
 * initTitleBar then builds the title from pageType and attaches the fragment, so it depends on
 * those fields being filled first.
 */
package com.client.de.activity.trading.detail.history

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.R
import com.client.de.activity.trading.detail.fragment.SeldeMexFragment
import com.client.de.base.BaseMvvmActivity
import com.client.de.base.CommonViewMode
import com.client.de.databinding.ActivityTransactionOldHistoryBinding
import com.client.de.BR

@Route(
    path = "/de/trading/transactions/old"
)
class TransactionOldHistoryActivity :
    BaseMvvmActivity<ActivityTransactionOldHistoryBinding, CommonViewMode>() {
    private var pageType: String? = null
    private var serialNumbers: Array<String>? = null
    override fun initParam() {
        super.initParam()
        val intent = intent
        pageType = intent?.getStringExtra("pageType")
        serialNumbers = intent?.getStringArrayExtra("sn")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_transaction_old_history
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // The pageType prefix is followed by the shared suffix. For example, "UPCOMING" gives the
        // upcoming text plus the suffix, while null or any unlisted value gives the suffix alone.
        binding.titleBar.setTitle(
            when (pageType) {
                "TRADING" -> getString(R.string.transactions_trading)
                "UPCOMING" -> getString(R.string.transactions_upcoming)
                "INVALID" -> getString(R.string.transactions_invalid)
                else -> ""
            } + getString(R.string.transactions_title_suffix), false
        )
        showHistoryFragment()
    }

    private fun showHistoryFragment() {
        val fm = supportFragmentManager
        val df = fm.findFragmentByTag("SeldeMexFragment")
        // A fragment restored with the activity is already attached
        if (df == null) {
            // Missing extras become an empty string or an empty array, so newInstance always gets
            // non-null arguments.
            val seldeMexFragment = SeldeMexFragment.newInstance(
                pageType.orEmpty(),
                serialNumbers ?: arrayOf(),
                "",
                "",
                true
            )
            // This tag must match the findFragmentByTag lookup above, or a second fragment is
            // stacked after the activity is recreated.
            fm.beginTransaction().add(R.id.container_fragmentContainer_transactionHistory, seldeMexFragment, "SeldeMexFragment").commit()
        }
    }


}
