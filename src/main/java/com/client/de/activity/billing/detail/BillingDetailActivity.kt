/*
 * Shows a site's billing details as swipeable pages, with a radio-button tab row that stays in
 * step with the pager in both directions. initParam picks the site, and initTitleBar links the
 * tabs and the "vp_content" pager. initViewObservable subscribes to the view model's status and
 * then asks it to load balance history. When a status arrives, the title is set, two or three page
 * fragments for that site are added, and a new adapter is attached to the binding's pager. The
 * page list is built only in response to that status.
 */
package com.client.de.activity.billing.detail

import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.BR
import com.client.de.R
import com.client.de.activity.billing.detail.billing.DetailBillingFragment
import com.client.de.activity.billing.detail.payment.PaymentFragment
import com.client.de.activity.billing.detail.refundtransfer.RefundTransferHistoryFragment
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityBillingDetailBinding
import app.session.AppSession

@Route(path = "/de/billDetail")
class BillingDetailActivity :
    BaseMvvmActivity<ActivityBillingDetailBinding, MainBillingDetailViewModel>() {
    /**
     * No code here assigns titles, so while it stays null every page title is empty.
     */
    var titles: Array<String>? = null
    /**
     * Holds the pages in pager order: detail billing, payment, then refund/transfer history when
     * it is shown.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    var radioGroup:RadioGroup?=null

    private var siteId: String = AppSession.getInstance().siteId

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_billing_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initParam() {
        super.initParam()
        val parseKey =
            intent?.getStringExtra("siteId")
        siteId = parseKey ?: AppSession.getInstance().siteId
    }

    override fun initViewModel(): MainBillingDetailViewModel {
        return ViewModelProviders.of(this,
            AppViewModelFactory.getInstance(this.application))[MainBillingDetailViewModel::class.java]
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.status.observe(this, androidx.lifecycle.Observer {
            // The view model only posts 0 or 1, so the refund/transfer page is added in both
            // cases. Any other value would give just two pages.
            val showRefundAndTransfer = it == 0 || it == 1
            if (it != 0) {
                // A status of 0 sets the balance history title, and every other value clears it.
                viewModel.title.set(null)
            }
            if (it == 0) {
                viewModel.title.set(getString(R.string.balance_history))
            }
            addFragments(showRefundAndTransfer)
            val viewPager = binding.viewPager
            // Behavior value 1 means only the visible page is resumed. The adapter reads the
            // shared fragments list, so its page count follows whatever addFragments has appended.
            viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, 1) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return if (titles == null) "" else titles!![position]
                }
            }
        })
        // Loading starts after the observer is registered, so the resulting status reaches it.
        viewModel.loadBalanceHistory()
    }


    override fun initTitleBar() {
        super.initTitleBar()
        initExtraViews()
        radioGroup = findViewById(R.id.tabs)
        findViewById<ViewPager>(R.id.vp_content)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Pages 0 to 2 check the matching tab. Any other position is ignored.
            override fun onPageSelected(position: Int) {
                when(position){
                    0->{
                        radioGroup?.findViewById<RadioButton?>(R.id.rb_billingmanager)?.isChecked=true
                    }
                    1->{
                        radioGroup?.findViewById<RadioButton?>(R.id.rb_refundtransfer)?.isChecked=true
                    }
                    2->{
                        radioGroup?.findViewById<RadioButton?>(R.id.rb_mywithdrawalswr)?.isChecked=true
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Jumps to the page for the checked tab without a scroll animation. If only two pages
        // exist, the third tab asks for index 2.
        radioGroup?.setOnCheckedChangeListener{ _: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.rb_billingmanager -> {
                    findViewById<ViewPager?>(R.id.vp_content)?.setCurrentItem(0,false)
                }
                R.id.rb_refundtransfer -> {
                    findViewById<ViewPager?>(R.id.vp_content)?.setCurrentItem(1,false)
                }
                R.id.rb_mywithdrawalswr -> {
                    findViewById<ViewPager?>(R.id.vp_content)?.setCurrentItem(2,false)
                }
            }
        }
    }

    protected fun initExtraViews() {}

    /**
     * Appends to the list without clearing it, so each status emission adds more fragments to the
     * existing ones.
     */
    private fun addFragments(showRefundAndTransfer: Boolean) {
        fragments.add(DetailBillingFragment.newInstance(siteId))
        fragments.add(PaymentFragment.newInstance(siteId))
        if (showRefundAndTransfer) {
            fragments.add(RefundTransferHistoryFragment.newInstance(siteId))
        }
    }
}
