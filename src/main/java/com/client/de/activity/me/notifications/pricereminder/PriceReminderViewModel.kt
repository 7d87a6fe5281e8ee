/*
 * Holds the state of the price reminder screen. priceStatus mirrors the system notification
 * permission, priceAlertEnabled the reminder switch, and maxPriceText and sliderProgress show one
 * price, with progress equal to price plus 350. The three price setters also write the parsed
 * price into priceReminderEvent, which comes either from the activity or from loadConfig.
 * savePriceReminder sends the settings, and on success it posts the event on RxBus and finishes
 * the screen.
 */
package com.client.de.activity.me.notifications.pricereminder

import android.app.Application
import android.text.SpannableString
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.PriceRemindEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.NotificationsConfigModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResultNew
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.bus.RxBus
import app.net.ApiResultObserver2
import app.data.repository.RemoteDataRepository
import app.format.AmountFormatter

class PriceReminderViewModel(application: Application, repository: RemoteDataRepository) : BaseMvvmViewModel<RemoteDataRepository>(application, repository) {
    val helpText = ObservableField<SpannableString>()

    /**
     * Changed only through togglePriceReminder.
     */
    val priceStatus = ObservableField<Boolean>(false)
    val maxPriceText = ObservableField<String>("")
    val priceAlertEnabled = ObservableField<Boolean>(false)
    val sliderProgress = ObservableField<Int>(0)
    val sliderCommand = BindingCommand<Int>(BindingConsumer<Int> { onSliderChanged(it) })
    /**
     * Updated in place by the price setters, which skip the update while this is null.
     */
    var priceReminderEvent: PriceRemindEvent? = null

    fun loadConfig(showLoading: Boolean) {
        if (showLoading)
            showLoading()
        addSubscribe(model.getNotificationsConfig()
            .subscribeWith(object : ApiResultObserver2<ApiResultNew<NotificationsConfigModel>>() {
                override fun onError(apiException: ApiException?) {
                    dismissLoading()
                    apiException?.let { showTips(TipsMessage(it.code, it.displayMessage)) }

                }

                override fun onSuccess(response: ApiResultNew<NotificationsConfigModel>) {
                    dismissLoading()
                    priceReminderEvent = PriceRemindEvent(
                        response.data.price_status,
                        response.data.min_price_setting,
                        response.data.max_price_setting
                    )

                    applyReminderEvent(priceReminderEvent)
                    // Set only on success, so a failed load leaves it untouched.
                    loadedState.set(true)
                }
            })
        )
    }

    fun applyReminderEvent(priceReminderEvent: PriceRemindEvent?) {
        if (priceReminderEvent != null) {
            // The reminder shows as on only when permission is on and the server status is true; a
            // null status counts as false.
            priceAlertEnabled.set((priceStatus.get() ?: false) && (priceReminderEvent.price_status ?: false))
            // A missing price defaults to 49, and larger values are capped at 1000, e.g. 1500
            // gives 1000 and progress 1350. There is no lower clamp.
            val maxPrice = priceReminderEvent.max_price_setting ?: 49
            setMaxPrice(Math.min(1000, maxPrice))
        } else {
            setMaxPrice(49)
        }
    }

    fun onMaxPriceInput(input: String) {
        if (TextUtils.isEmpty(input)) return
        val value = input.replace(",", "").toDouble().toInt()
        val pos = value + 350
        sliderProgress.set(pos)
        priceReminderEvent?.max_price_setting = maxPriceText.get()?.replace(",", "")?.toDouble()?.toInt() ?: 0
    }


    fun setMaxPrice(maxPriceSetting: Int) {
        maxPriceText.set(AmountFormatter.formatAmount(maxPriceSetting.toString()))
        // The slider progress is the price shifted by 350
        val pos = maxPriceSetting + 350
        sliderProgress.set(pos)
        // The stored value is parsed back from the formatted text, so it matches what is
        // displayed.
        priceReminderEvent?.max_price_setting = maxPriceText.get()?.replace(",", "")?.toDouble()?.toInt() ?: 0
    }

    fun savePriceReminder() {
        // Nothing is sent while the notification permission is off.
        if (priceStatus.get() == true) {
            updatePriceStatus(status = if (priceAlertEnabled.get() == true) 1 else 0)
        }
    }

    private fun updatePriceStatus(status: Int) {
        // A maximum amount is sent only when enabling, and disabling sends null.
        val maxPrice = if (status == 1) priceReminderEvent?.max_price_setting ?: 0 else null
        showLoading()
        addSubscribe(model.updatePushSettings(status = status, maxAmount = maxPrice).subscribeWith(object : ApiResultObserver2<Any>() {
            override fun onError(apiException: ApiException?) {
                dismissLoading()
                apiException?.let { showTips(TipsMessage(it.code, it.displayMessage)) }
            }

            override fun onSuccess(response: Any) {
                dismissLoading()
                priceReminderEvent?.price_status = priceAlertEnabled.get()
                RxBus.getDefault().post(priceReminderEvent)
                finish()
            }
        }))
    }

    fun togglePriceReminder(toggled: Boolean) {
        // Does nothing when the state is unchanged; turning it off also forces the reminder switch
        // off.
        if (toggled != priceStatus.get()) {
            priceStatus.set(toggled)
            if (!toggled)
                priceAlertEnabled.set(false)
            else {
                // The server is queried only when no event exists yet.
                if (priceReminderEvent == null) {
                    loadConfig(true)
                } else {
                    applyReminderEvent(priceReminderEvent)
                }
            }
        }
    }

    private fun onSliderChanged(progress: Int) {
        // Reverses the offset, e.g. progress 399 gives price 49.
        val value = progress - 350
        maxPriceText.set(AmountFormatter.formatAmount(value.toString()))
        priceReminderEvent?.max_price_setting = maxPriceText.get()?.replace(",", "")?.toDouble()?.toInt() ?: 0
    }
}
