/*
 * Hosts the personal details screen at route /de/me/personal, inflating activity_personal_detail
 * and binding PersonalDetailsViewModel to the layout's viewModel variable. The view model comes
 * from AppViewModelFactory through ViewModelProviders, which keeps it across configuration
 * changes.
 */
package com.client.de.activity.me.personal

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.BR
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityPersonalDetailBinding

@Route(path = "/de/me/personal")
class PersonalDetailActivity: BaseMvvmActivity<ActivityPersonalDetailBinding, PersonalDetailsViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_personal_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): PersonalDetailsViewModel {
        val factory = AppViewModelFactory.getInstance(application)
        return ViewModelProviders.of(this, factory)[PersonalDetailsViewModel::class.java]
    }
}
