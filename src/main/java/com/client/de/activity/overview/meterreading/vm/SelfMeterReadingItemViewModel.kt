/*
 * Backs one row in the parent view model's item list. The photo and remove commands pass this row
 * back to the parent. The two derived flags go true when the row is required but its reading or
 * remark is empty.
 */
package com.client.de.activity.overview.meterreading.vm

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.client.de.activity.overview.meterreading.SelfMeterReadingViewModel
import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand

class SelfMeterReadingItemViewModel(viewModel: SelfMeterReadingViewModel) :
    MultiItemViewModel<SelfMeterReadingViewModel>(viewModel) {

    val reading = ObservableField("")

    val remark = ObservableField("")

    val required = ObservableField(false)

    fun isNotFirstItem(): Boolean {
        // True for every row except the one at index 0. A row that is not in the list gets -1, so
        // it also yields false.
        return viewModel.items.indexOf(this) > 0
    }

    val pickPhotoCommand = BindingCommand<Any>(BindingAction {
        viewModel.selectItem(this)
    })

    val removeCommand = BindingCommand<Any>(BindingAction {
        viewModel.removeItem(this)
    })

    /**
     * Built with required, reading and remark as dependencies, so a change to any of them re-runs
     * notifyChange. That recomputes the flag, which is true only when required is true and reading
     * is null or empty.
     */
    val readingMissing = object :
        ObservableField<Boolean>(required, reading, remark) {
        override fun notifyChange() {
            super.notifyChange()
            set(required.get() == true && TextUtils.isEmpty(reading.get()))
        }
    }

    val remarkMissing = object :
        ObservableField<Boolean>(required, reading, remark) {
        override fun notifyChange() {
            super.notifyChange()
            set(required.get() == true && TextUtils.isEmpty(remark.get()))
        }
    }
}
