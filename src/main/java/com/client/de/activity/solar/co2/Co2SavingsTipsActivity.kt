/*
 * Routed screen for CO2 savings tips that only supplies its layout and binds a CommonViewMode view
 * model to the layout's viewModel variable.
 */
package com.client.de.activity.solar.co2

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.R
import com.client.de.base.BaseMvvmActivity
import com.client.de.base.CommonViewMode
import com.client.de.databinding.ActivityCo2SavingsTipsBinding
import com.client.de.BR

@Route(path = "/de/deinsight/savings_tips")
class Co2SavingsTipsActivity : BaseMvvmActivity<ActivityCo2SavingsTipsBinding,CommonViewMode>(){
  override fun initContentView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_co2_savings_tips
  }

  override fun initVariableId(): Int {
    return BR.viewModel
  }
}
