/*
 * Backs the payment screen. Observable fields feed the layout's bindings, and two binding commands
 * post one-shot events that the activity turns into the date picker and the validate-and-submit
 * step. submitPayment sends the PaymentParam through the repository and shows loading until either
 * callback dismisses it. A successful result posts a MessageEvent on the default EventBus, opens
 * the payment-success route with the amount and finishes. Errors and unsuccessful results show a
 * tips message with the code and text.
 */
package com.client.de.activity.payment

import android.app.Application

import androidx.databinding.ObservableField

import org.greenrobot.eventbus.EventBus

import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.MessageEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.param.PaymentParam
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult

import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

import app.data.repository.RemoteDataRepository
import app.route.RouteNavigator
import app.session.AppSession
import app.net.ApiResultObserver

class MakePaymentViewModel(
    //Inject of the global Application
    application: Application,
    //Inject the Model
    model: RemoteDataRepository
) : BaseMvvmViewModel<RemoteDataRepository>(application, model) {

    val currency = ObservableField(AppSession.getInstance().fullAddress)
    val paymentLabel = ObservableField("")
    val amount = ObservableField("")
    val invoiceId = ObservableField("")
    val cardholderName = ObservableField("")
    val amountHint = ObservableField("")
    val referenceHint = ObservableField("")
    val invoiceHint = ObservableField("")


    // Define UI events for the UI layer to register and listen to

    val confirmEvent = SingleLiveEvent<Boolean>()

    val errorEvent = SingleLiveEvent<String>()

    /**
     * A SingleLiveEvent, so each post is delivered once; the activity reacts to it by validating
     * and submitting.
     */
    val cancelEvent = SingleLiveEvent<Boolean>()

    //Define the event to respond to the click
    val confirmCommand = BindingCommand<Any>(BindingAction {
        //Set the SingleLiveEvent to true to notify the View layer
        confirmEvent.postValue(true)
    })


    val cancelCommand = BindingCommand<Any>(BindingAction {
        // postValue lets the command fire from any thread; the value is delivered on the main
        // thread.
        cancelEvent.postValue(true)
    })

    fun saveAndFinish(amount: String) {
        // The success screen is opened before this screen finishes, so the user moves straight to
        // it.
        RouteNavigator.instance.openPaymentSuccess(amount)
        finish()
    }

    fun submitPayment(paymentParam: PaymentParam) {
        showLoading()
        addSubscribe(model.submitPayment(paymentParam).subscribeWith(
                object : ApiResultObserver<ApiResult<Any>>() {
                    // Network or API errors arrive here; a null exception only dismisses loading
                    // without a message.
                    override fun onError(e: ApiException?) {
                        dismissLoading()
                        e?.let {
                            showTipsMessage(TipsMessage(it.code, it.displayMessage))
                        }

                    }

                    override fun onSuccess(t: ApiResult<Any>) {
                        dismissLoading()
                        // A delivered response can still report failure through isSuccess; that
                        // case shows its own code and msg instead of finishing.
                        if (t.isSuccess) {
                            //Send a payment success message
                            EventBus.getDefault().post(MessageEvent(1))
                            // The amount passed on is the trimmed string without "$", and "0.00"
                            // is the fallback when it is null.
                            saveAndFinish(paymentParam?.amount ?: "0.00")
                        } else {
                            showTipsMessage(TipsMessage(t.code, t.msg))
                        }
                    }
                }
            ))
    }
}
