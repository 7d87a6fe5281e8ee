package app.meterreading.items

import androidx.databinding.ObservableField
import com.client.de.activity.overview.meterreading.SelfMeterReadingViewModel
import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand

/**
 * Each command delegates to the parent view model; note the handlers do not follow their names, so
 * check the called method before rewiring a button.
 */
class SelfMeterReadingItemViewModel2(viewModel: SelfMeterReadingViewModel) :
    MultiItemViewModel<SelfMeterReadingViewModel>(viewModel) {


    val submitCommand = BindingCommand<Any>({ submitAction(viewModel) })

    val cancelCommand = BindingCommand<Any>({ cancelAction(viewModel) })

    val photoCommand = BindingCommand<Any>({ photoAction(viewModel) })

    val noteCommand = BindingCommand<String>({ noteAction(viewModel)})

    /**
     * Starts false; nothing here changes it, so whatever binds it must set it.
     */
    val loading: ObservableField<Boolean> = ObservableField(false)

    private fun submitAction(viewModel: SelfMeterReadingViewModel){
        viewModel.addItem()
    }

    private fun noteAction(viewModel: SelfMeterReadingViewModel) {
        viewModel.openSettingsPage()
    }

    private fun photoAction(viewModel: SelfMeterReadingViewModel) {
        viewModel.openHelpPage()
    }

    private fun cancelAction(viewModel: SelfMeterReadingViewModel) {
        viewModel.submitReadings()
    }


}
