/*
 * Shows the billing view for one site inside a data-bound screen reached through the
 * "/de/billing/closesite" route. initParam takes the site from the "siteId" intent extra, or from
 * the session when the extra is absent. initTitleBar then puts a MainBillingFragment built for
 * that site into the fragment container. The fragment gets whatever siteId holds when initTitleBar
 * runs, so the extra only takes effect if initParam has run first.
 */
package com.client.de.activity.billing.closesite

import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.BR
import com.client.de.R
import com.client.de.activity.billing.MainBillingFragment
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityBillClosedSiteBinding
import app.session.AppSession

@Route(path = "/de/billing/closesite")
class BillClosedSiteActivity :
    BaseMvvmActivity<ActivityBillClosedSiteBinding, BillClosedSiteViewModel>() {

    lateinit var fragmentContainer:FrameLayout

    /**
     * Starts as the session's site so that siteId is never unset, even before initParam runs.
     */
    private var siteId: String = AppSession.getInstance().siteId

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bill_closed_site
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initParam() {
        super.initParam()
        val parseKey = intent.getStringExtra("siteId")
        // A missing extra gives null, so the session site is used again.
        siteId = parseKey ?: AppSession.getInstance().siteId
    }

    override fun initTitleBar() {
        super.initTitleBar()
        fragmentContainer = findViewById(R.id.fragment_container)
        // Using replace with the class-name tag keeps at most one billing fragment in the
        // container. commitNowAllowingStateLoss runs the transaction at once and does not throw if
        // the state has already been saved.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                MainBillingFragment.newInstanceForBilling(siteId),
                MainBillingFragment::class.java.simpleName
            ).commitNowAllowingStateLoss()
    }

    override fun initViewModel(): BillClosedSiteViewModel {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(application))
            .get(BillClosedSiteViewModel::class.java)
    }
}
