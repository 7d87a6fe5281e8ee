/*
 * Loads the user's solar system record from the remote repository and turns it into bindable state
 * for the solar screen: status text and icons, whether more than one serial number is attached,
 * and the raw model for other observers. A load runs through loadSolarSystem, and its result goes
 * to onSolarSystemLoaded and then updateStatus. Failures become tips or an error state, depending
 * on two flags. Chart results arriving on the RxBus mark the screen as loaded, so registerRxBus
 * must run before the chart reports, and removeRxBus drops that same subscription.
 */
package com.client.de.activity.solar

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.SolarChartNetDataEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.SnX
import com.lq.data.model.SolarSystemModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.net.ApiResultObserver
import io.reactivex.disposables.Disposable
import app.data.repository.RemoteDataRepository
import app.route.RouteNavigator
import app.session.AppSession

class MainSolarSystemViewModel(application: Application, model: RemoteDataRepository?) : BaseMvvmViewModel<RemoteDataRepository>(application, model) {
    /**
     * Kept so removeRxBus can take out exactly the subscription that registerRxBus added; it stays
     * null until registration.
     */
    private var subscription: Disposable? = null
    /**
     * Passed unchanged to the repository query; it is null until setSolarSystemId is called.
     */
    private var solarSystemId: String? = null
    private var loading = false
    /**
     * Both are read from the session once, when the view model is built; nothing here refreshes
     * them.
     */
    val accountName = ObservableField<String?>(AppSession.getInstance().fullAddress)
    val loggedIn = ObservableField(AppSession.getInstance().isElectricAddress)
    val multiSn = ObservableField(false)
    val statusText = ObservableField("")
    val statusIcon = ObservableField<Drawable?>()
    val trailingIcon = ObservableField<Drawable?>()
    val active = ObservableField<Boolean?>()
    /**
     * postValue feeds one-off observers, while solarSystem below holds the latest model for data
     * binding.
     */
    private val solarSystemEvent = SingleLiveEvent<SolarSystemModel>()
    private val solarSystem = ObservableField<SolarSystemModel?>()

    val clickCommand= BindingCommand<Any>(::openHelp)

    private fun openHelp() {
        RouteNavigator.instance.openSavingsTips()
    }

    override fun registerRxBus() {
        super.registerRxBus()
        // Each chart event is handed to the companion handler along with this view model, which
        // either flips the loaded flag or shows tips.
        subscription = RxBus.getDefault().toObservable(SolarChartNetDataEvent::class.java)
            .subscribe { event: SolarChartNetDataEvent ->
                onChartDataEvent(this, event)
            }
        RxSubscriptions.add(subscription)
    }

    override fun removeRxBus() {
        super.removeRxBus()
        RxSubscriptions.remove(subscription)
    }

    fun getSolarSystemEvent(): SingleLiveEvent<SolarSystemModel> {
        return solarSystemEvent
    }

    fun getSolarSystem(): ObservableField<SolarSystemModel?> {
        return solarSystem
    }

    // the screen's content shows once the data has loaded
    fun getRefreshVisible() = dataLoaded()

    /**
     * showLoading decides whether a spinner appears and also whether a network failure switches to
     * the error state; silent suppresses all error feedback. For example, a failure with
     * showLoading false and silent false only shows tips, while the same failure with showLoading
     * true shows the error state and the tips.
     */
    fun loadSolarSystem(showLoading: Boolean, silent: Boolean) {
        loading = true
        if (showLoading) {
            showLoading()
        }
        addSubscribe(
            model.getSolarSystem(
                AppSession.getInstance().userId,
                AppSession.getInstance().siteId,
                solarSystemId
            )
                .subscribeWith(object : ApiResultObserver<ApiResult<SolarSystemModel>>() {
                    public override fun onFailure(e: ApiException?) {
                        loading = false
                        dismissLoading()
                        // A null exception or a silent load shows nothing, but the spinner is
                        // still dismissed above.
                        if (e != null && !silent) {
                            val tips = TipsMessage(e.code, e.displayMessage)
                            if (showLoading) {
                                showErrorState(tips)
                            }
                            showTips(tips)
                        }
                    }

                    public override fun onResult(result: ApiResult<SolarSystemModel>) {
                        loading = false
                        if (result.isSuccess) {
                            onSolarSystemLoaded(result.data)
                        } else if (!silent) {
                            val tips = TipsMessage(result.code, result.msg)
                            showErrorState(tips)
                            showTips(tips)
                        }
                        dismissLoading()
                    }
                }
                )
        )
    }

    fun updateStatus(data: SolarSystemModel) {
        // Null counts as inactive, so only an explicit true gives the OK status.
        if (data.active == true) {
            statusText.set(JavaApplication.instance.getString(R.string.base_solar_ok))
            statusIcon.set(
                ContextCompat.getDrawable(
                    JavaApplication.instance,
                    R.drawable.ic_base_solar_ok
                )
            )
            trailingIcon.set(null)
            active.set(true)
        } else {
            // The error text starts with a line break, and the trailing arrow icon appears only in
            // this branch.
            statusText.set(
                "\n" + JavaApplication.instance.getString(R.string.base_http_error_login_later)
            )
            statusIcon.set(
                ContextCompat.getDrawable(
                    JavaApplication.instance,
                    R.drawable.ic_base_solar_error
                )
            )
            trailingIcon.set(
                ContextCompat.getDrawable(
                    JavaApplication.instance,
                    R.drawable.ic_base_solar_callback_next
                )
            )
            active.set(false)
        }
    }

    fun onSolarSystemLoaded(data: SolarSystemModel) {
        solarSystem.set(data)
        solarSystemEvent.postValue(data)
        val snList: List<SnX?>? = data.sn_list
        // multiSn is true only with more than one entry: null or empty gives false, one serial
        // gives false, and two gives true.
        if (snList.isNullOrEmpty()) {
            multiSn.set(false)
        } else {
            val sizeList: Int = data.sn_list?.size ?: 0
            if (sizeList > 1) {
                multiSn.set(true)
            } else {
                multiSn.set(false)
            }
        }

        // Runs after the model is stored and posted, so the status fields describe the same data
        // just stored.
        updateStatus(data)
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setSolarSystemId(solarSystemId: String?) {
        this.solarSystemId = solarSystemId
    }

    companion object {
        fun onChartDataEvent(
            viewModel: MainSolarSystemViewModel,
            event: SolarChartNetDataEvent
        ) {
            // Success marks the screen as loaded, which is the same field getRefreshVisible
            // returns; failure only shows the event's tips and leaves the loaded flag unchanged.
            if (event.isSuccess) {
                viewModel.postLoadSuccess()
                viewModel.dataLoaded().set(true)
            } else {
                viewModel.showTips(event.tips)
            }
        }
    }

}
