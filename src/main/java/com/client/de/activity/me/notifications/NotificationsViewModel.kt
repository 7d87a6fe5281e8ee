/*
 * Holds the notification switches' state and sends each change to the server. Three switch
 * commands read their field, log the choice to AnalyticsTracker and call an update request. That
 * request shows loading until it finishes and reports failures as a tip. fetchNotificationConfig
 * loads all switches at once, and updateEnabled ties them to the system permission state the
 * activity reports. A PriceRemindEvent, received on RxBus or built from the config, feeds the
 * price switch and the price reminder screen.
 */
package com.client.de.activity.me.notifications

import android.app.Application
import androidx.databinding.ObservableField
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.PriceRemindEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.NotificationsConfigModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResultNew
import app.chart.AnalyticsTracker
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.net.ApiResultObserver2
import app.data.repository.RemoteDataRepository
import app.route.RouteNavigator
import app.session.AppSession
import io.reactivex.disposables.Disposable as SubscriptionHandle

class NotificationsViewModel(application: Application, repository: RemoteDataRepository) : BaseMvvmViewModel<RemoteDataRepository>(application, repository) {

    /**
     * Starts false, so the first updateEnabled(true) counts as a change and triggers a fetch.
     */
    val enabled = ObservableField(false)
    val billOverdueStatus = ObservableField(false)
    val facebookStatus = ObservableField(false)
    val newMessageStatus = ObservableField(false)
    /**
     * Changed by RxBus events, by the config when price alerts are enabled, and cleared by
     * updateEnabled(false).
     */
    val priceStatus: ObservableField<Boolean?>
    /**
     * Fixed at construction from AppSession.isTradingEnabled; when false, a config fetch leaves
     * the price fields untouched.
     */
    val priceAlertEnabled: ObservableField<Boolean?>
    val billOverdueCommand: BindingCommand<Any>
    val facebookCommand: BindingCommand<Boolean>
    val newMessageCommand: BindingCommand<Boolean>
    val priceCommand: BindingCommand<Boolean>
    /**
     * Set to true by permissionCommand; the activity observes it to open system settings.
     */
    val dialogEvent: SingleLiveEvent<Boolean>
    val permissionCommand: BindingCommand<Boolean>
    var priceRemindEvent: PriceRemindEvent? = null
    private var busSubscription: SubscriptionHandle? = null

    private val newMessageBindingCommand: BindingCommand<Boolean>
        get() = BindingCommand<Boolean>(BindingAction {
            // A null field counts as on; true is sent as 1 and false as 0. The getter builds a new
            // command on every access, and init reads it once into newMessageCommand.
            val status = newMessageStatus.get() ?: true
            AnalyticsTracker.logNewMessagesSwitch(status)
            updateNewMessage(if (status) 1 else 0)
        })

    fun updateEnabled(enabled: Boolean) {
        // Acts only on a change. Example: enabled is false and the activity reports true, so
        // enabled flips and the config is fetched with loading; reporting true again does nothing.
        // Turning off clears the four switches locally without sending a request.
        if (enabled != this.enabled.get()) {
            this.enabled.set(enabled)
            if (!enabled) {
                billOverdueStatus.set(false)
                facebookStatus.set(false)
                newMessageStatus.set(false)
                priceStatus.set(false)
            } else {
                fetchNotificationConfig(true)
            }
        }
    }

    private val facebookBinding: BindingCommand<Boolean>
        get() = BindingCommand<Boolean>(BindingAction {
            val status = facebookStatus.get() ?: true
            AnalyticsTracker.logFacebookSwitch(status)
            updateFacebook(if (status) 1 else 0)
        })

    private val priceAlertBinding: BindingCommand<Boolean>
        get() = BindingCommand<Boolean>(BindingAction {
            // Opens the reminder screen only once an event exists, either from RxBus or from a
            // config fetch with price alerts enabled.
            val event = priceRemindEvent
            if (event != null) {
                RouteNavigator.openPriceReminder(event)
            }
        })

    private val billOverdueBindingCommand: BindingCommand<Any>
        get() = BindingCommand<Any>(BindingAction {
            val status = billOverdueStatus.get() ?: true
            AnalyticsTracker.logBillReminderSwitch(status)
            updateBillOverdue(if (status) 1 else 0)
        })

    /**
     * Same shape as updateFacebook and updateNewMessage. Loading is shown, the request is tracked
     * through addSubscribe, and loading is dismissed on either outcome. A failure shows the
     * server's code and display message.
     */
    private fun updateBillOverdue(status: Int) {
        showLoading()
        addSubscribe(
                model.updatePushStatus(status)
                        .subscribeWith(object : ApiResultObserver2<Any>() {
                            override fun onError(e: ApiException?) {
                                dismissLoading()
                                if (e != null) {
                                    showTipsMessage(TipsMessage(e.code, e.displayMessage))
                                }
                            }

                            override fun onSuccess(o: Any) {
                                dismissLoading()
                            }
                        })
        )
    }

    private fun updateFacebook(status: Int) {
        showLoading()
        addSubscribe(
                model.updateAppStatus(status)
                        .subscribeWith(object : ApiResultObserver2<Any>() {
                            override fun onError(e: ApiException?) {
                                dismissLoading()
                                if (e != null) {
                                    showTipsMessage(TipsMessage(e.code, e.displayMessage))
                                }
                            }

                            override fun onSuccess(o: Any) {
                                dismissLoading()
                            }
                        })
        )
    }

    private fun updateNewMessage(m: Int) {
        showLoading()
        addSubscribe(model.updateDeviceStatus(m)
                .subscribeWith(object : ApiResultObserver2<Any>() {
                    override fun onError(e: ApiException?) {
                        dismissLoading()
                        if (e != null) {
                            showTipsMessage(TipsMessage(e.code, e.displayMessage))
                        }
                    }

                    override fun onSuccess(o: Any) {
                        dismissLoading()
                        // The choice is applied to the local session only after the server accepts
                        // it; m is 1 for on.
                        AppSession.getInstance().applyPushMessage(m == 1)
                    }
                })
        )
    }

    override fun registerRxBus() {
        super.registerRxBus()
        // Each PriceRemindEvent replaces the stored event and sets the price switch, with a null
        // price_status treated as off.
        busSubscription = RxBus.getDefault()
                .toObservable(PriceRemindEvent::class.java)
                .subscribe { event ->
                    priceRemindEvent = event
                    priceStatus.set(event.price_status ?: false)
                }
        // Registered with RxSubscriptions so that removeRxBus can drop the same handle.
        RxSubscriptions.add(busSubscription)
    }

    override fun removeRxBus() {
        super.removeRxBus()
        RxSubscriptions.remove(busSubscription)
    }

    fun fetchNotificationConfig(showDialog: Boolean) {
        // Loading appears only on request, but both callbacks dismiss it regardless.
        if (showDialog) {
            showLoading()
        }
        addSubscribe(
                model.getNotificationsConfig()
                        .subscribeWith(object : ApiResultObserver2<ApiResultNew<NotificationsConfigModel>>() {
                            override fun onError(e: ApiException?) {
                                dismissLoading()
                                if (e != null) {
                                    showTipsMessage(TipsMessage(e.code, e.displayMessage))
                                }
                            }

                            override fun onSuccess(t: ApiResultNew<NotificationsConfigModel>) {
                                dismissLoading()
                                // Each switch needs both the system permission and the server
                                // flag. Example: enabled true with bill_overdue_status null gives
                                // false. With enabled false the result is false whatever the
                                // server says, so a reply that lands before updateEnabled(true)
                                // leaves the switches off until the refetch.
                                billOverdueStatus.set(enabled.get() == true && t.data.bill_overdue_status == true)
                                facebookStatus.set(enabled.get() == true && t.data.facebook_status == true)
                                newMessageStatus.set(enabled.get() == true && t.data.new_message_status == true)
                                // The price fields change only when trading was enabled at
                                // construction. The rebuilt event carries the status and the min
                                // and max price settings.
                                if (priceAlertEnabled.get() == true) {
                                    priceStatus.set(enabled.get() == true && t.data.price_status == true)
                                    priceRemindEvent = PriceRemindEvent(t.data.price_status, t.data.min_price_setting, t.data.max_price_setting)
                                }
                                // Set only on success, so a failed load leaves loadedState
                                // unchanged.
                                loadedState.set(true)
                                // Uses the server's new_message_status directly, not gated by
                                // enabled; null counts as false.
                                AppSession.getInstance().applyPushMessage(t.data.new_message_status ?: false)
                            }
                        })
        )
    }

    // Asks the activity to open the notification settings
    private val permissionCustomDialog: BindingCommand<Boolean>
        get() = BindingCommand<Boolean>(BindingAction { dialogEvent.postValue(true) })

    /**
     * Runs after the property initializers above, so the command getters can be read here. The
     * commands' actions read the fields only when invoked.
     */
    init {
        priceStatus = ObservableField(false)
        priceAlertEnabled = ObservableField(AppSession.getInstance().isTradingEnabled)
        billOverdueCommand = billOverdueBindingCommand
        facebookCommand = facebookBinding
        newMessageCommand = newMessageBindingCommand
        priceCommand = priceAlertBinding
        dialogEvent = SingleLiveEvent()
        permissionCommand = permissionCustomDialog
    }
}
