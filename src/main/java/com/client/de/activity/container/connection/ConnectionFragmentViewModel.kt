package com.client.de.activity.container.connection

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import app.data.repository.RemoteDataRepository
import app.dialog.LogUtils
import app.net.ApiResultObserver
import app.session.AppSession
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.SiteStepChangeEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.AdditionalDocument
import com.lq.data.model.DeviceAndBatteryModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import connection.ConnectionFragmentObservables
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

/**
 * Drives the site-connection page: shows the site's connection steps and hands over to the page
 * MainFragment picks once the site is connected or closed.
 */
class ConnectionFragmentViewModel(application: Application, model: RemoteDataRepository) :
    BaseMvvmViewModel<RemoteDataRepository>(application, model) {

    val multiSiteEvent = SingleLiveEvent<Boolean>()
    val additionalDocumentEvent = SingleLiveEvent<AdditionalDocument>()
    val titleBarEnable = ObservableField(false)
    private val observables = ConnectionFragmentObservables(this)

    /** Set after a logout, so no reload starts for the ended session. */
    private var refreshBlocked = false

    fun getObservables(): ConnectionFragmentObservables {
        return observables
    }

    fun setRefreshBlocked() {
        refreshBlocked = true
    }

    /** True when the device has more than one site, or its only site differs from the current one. */
    fun hasSiteMismatch(): Boolean {
        val device = AppSession.instance.device
        // More than one site always counts as a mismatch, whatever the current site is.
        if ((device?.sites?.size ?: 0) > 1) return true
        // With exactly one site, it is a mismatch only when its id differs from the current
        // site's. No device or no sites gives false.
        return (device?.sites?.size ?: 0) == 1 && device?.sites?.get(0)?.id != device?.site?.id
    }

    /**
     * needLog writes the loaded step to the log; loadSiteContact asks for the additional-document
     * prompt when the site still needs documents.
     */
    fun loadDeviceData(needLog: Boolean, callChain: String, loadSiteContact: Boolean) {
        // Once setRefreshBlocked has run, every later load is skipped. Nothing in this class
        // clears the flag again.
        if (refreshBlocked) return
        addSubscribe(
            model.getDeviceAndBattery(callChain, AppSession.instance.userId, AppSession.instance.siteId)
                .subscribeWith(object : ApiResultObserver<ApiResult<DeviceAndBatteryModel>>() {
                    override fun onSuccess(t: ApiResult<DeviceAndBatteryModel>) {
                        // Loading is dismissed on every path before the result is handled.
                        dismissLoading()
                        if (t.isSuccess) {
                            postLoadSuccess()
                            handleDeviceData(needLog, loadSiteContact, t.data)
                        } else {
                            // Both failure paths post code 401 with the server's message, whatever
                            // code the envelope carried.
                            postLoadFailed(TipsMessage(401, t.msg))
                        }
                    }

                    override fun onError(e: ApiException?) {
                        dismissLoading()
                        // A null exception posts a null tip.
                        postLoadFailed(e?.let { TipsMessage(401, it.displayMessage) })
                    }
                })
        )
    }

    fun handleDeviceData(needLog: Boolean, loadSiteContact: Boolean, device: DeviceAndBatteryModel) {
        AppSession.instance.setDeviceAndSiteId(device)
        val site = device.site
        // A missing site counts as step 0, which leaves every step below disabled.
        val step = site?.step ?: 0
        if (needLog) {
            LogUtils.log("ConnectionFragmentViewModel step: $step ${site?.step_name}")
        }
        observables.subtitle.set(site?.full_address ?: "")
        observables.statusText.set(site?.step_name ?: "")
        // Each flag opens at its own threshold. At step 2, step1 is enabled and step4 shown, while
        // part select and leak stay disabled.
        observables.step1Enable.set(step >= 1)
        observables.step4Visibility.set(step >= 2)
        observables.partSelectEnable.set(step >= 3)
        observables.leakEnable.set(step >= 4)
        observables.fillCar.set(site?.isAddressElectric() == true)
        // Posted on every load, so the observer also sees when the mismatch has gone.
        multiSiteEvent.postValue(hasSiteMismatch())
        if (loadSiteContact) {
            // Posted only when asked for and only when the site has an additional document.
            site?.additional_document?.let { additionalDocumentEvent.postValue(it) }
        }
        // A connected or closed site has its own page, which MainFragment picks again.
        if (site?.isAddressConnected() == true || site?.isSiteClose() == true) {
            RxBus.getDefault().post(SiteStepChangeEvent())
        }
    }

    fun openAdditionalDocumentsUpload() {
        val additionalDocument = AppSession.instance.meUrl?.additional_document
        // A null or empty URL opens nothing; this check is what keeps the !! below from throwing.
        if (!TextUtils.isEmpty(additionalDocument)) {
            openWebPage(additionalDocument!!, JavaApplication.instance.getString(R.string.additional_documents_upload), true)
        }
    }
}
