/*
 * Backs the payment result screen with an observable amount string, which the activity writes and
 * the layout reads, and a bound close command that finishes the screen.
 */
package com.client.de.activity.payment.success

import android.app.Application
import androidx.databinding.ObservableField
import com.client.de.base.BaseMvvmViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import app.data.repository.RemoteDataRepository

class PaymentSuccessViewModel(application: Application, model: RemoteDataRepository?) : BaseMvvmViewModel<RemoteDataRepository>(application, model) {
	/**
	 * Starts as "-" until the activity sets it.
	 */
	private val amountField = ObservableField("-")
	private val closeCommand = BindingCommand<Any>(BindingAction {
		finish()
	})

	fun getAmountField(): ObservableField<String> {
		return amountField
	}

	fun getCloseCommand(): BindingCommand<Any> {
		return closeCommand
	}
}
