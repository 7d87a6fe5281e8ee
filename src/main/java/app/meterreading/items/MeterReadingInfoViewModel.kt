/*
 * List item that shows the session's full address as its title and uses the session's gas-address
 * flag for visibility, both read once at construction.
 */
package app.meterreading.items

import app.session.AppSession
import com.client.de.activity.overview.meterreading.SelfMeterReadingViewModel
import me.goldze.mvvmhabit.base.MultiItemViewModel

class MeterReadingInfoViewModel(viewModel: SelfMeterReadingViewModel) :
    MultiItemViewModel<SelfMeterReadingViewModel>(viewModel) {


    val title = AppSession.instance.fullAddress

    val visible = AppSession.instance.isGasAddress
}
