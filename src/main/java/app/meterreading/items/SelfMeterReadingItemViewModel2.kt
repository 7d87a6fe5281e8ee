/*
 * Action row of the self meter reading list, offering buttons to add an entry, submit readings,
 * open help and show a photo sample, along with an enabled flag for binding.
 */
package app.meterreading.items

import androidx.databinding.ObservableField
import com.client.de.activity.overview.meterreading.SelfMeterReadingViewModel
import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand

/**
 * Each command delegates to the parent view model.
 */
class SelfMeterReadingItemViewModel2(viewModel: SelfMeterReadingViewModel) :
    MultiItemViewModel<SelfMeterReadingViewModel>(viewModel) {


    /**
     * The commands are built at construction and capture the parent view model passed in, which
     * each private helper then receives as a parameter.
     */
    val addCommand = BindingCommand<Any>({ addAction(viewModel) })

    val submitCommand = BindingCommand<Any>({ submitAction(viewModel) })

    val helpCommand = BindingCommand<Any>({ helpAction(viewModel) })

    val photoSampleCommand = BindingCommand<String>({ photoSampleAction(viewModel)})

    /**
     * Because it starts false, bound controls stay disabled until code outside this class sets it.
     */
    val enabled: ObservableField<Boolean> = ObservableField(false)

    private fun addAction(viewModel: SelfMeterReadingViewModel){
        viewModel.addItem()
    }

    private fun photoSampleAction(viewModel: SelfMeterReadingViewModel) {
        viewModel.openPhotoSample()
    }

    private fun helpAction(viewModel: SelfMeterReadingViewModel) {
        viewModel.openHelpPage()
    }

    private fun submitAction(viewModel: SelfMeterReadingViewModel) {
        viewModel.submitReadings()
    }


}
