/*
 * Backs the "me" screen: visibility flags are read from AppSession when the view model is built,
 * and binding commands send taps either to navigator routes or to a web view opened on a URL taken
 * from the session's me-URL data. fetchMeInfo asks the repository for device and battery data. If
 * the server's has_device or show_trading flag differs from the session, it posts a
 * SiteNormalRefreshBaseInfoEvent instead of storing the data; otherwise it stores the data and
 * recomputes two flags. registerRxBus makes every MeRefreshEvent call fetchMeInfo again, and
 * removeRxBus drops that subscription.
 */
package com.client.de.activity.me

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.MeRefreshEvent
import com.client.de.model.event.SiteNormalRefreshBaseInfoEvent
import com.lq.data.model.DeviceAndBatteryModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.net.ApiResultObserver
import io.reactivex.disposables.Disposable
import app.data.repository.RemoteDataRepository
import app.route.RouteNavigator
import app.session.AppSession

/**
 * This is me viewModel
 */
class MainMeViewModel(application: Application, model: RemoteDataRepository?) :
    BaseMvvmViewModel<RemoteDataRepository>(application, model) {

    /**
     * True only when the session is neither a company engagement nor gas SA; for example, a
     * company engagement gives false. Nothing in this class sets it again after construction.
     */
    val paymentVisible: ObservableField<Boolean> = ObservableField(!AppSession.getInstance()
        .isCompanyEngagement && !AppSession.getInstance()
        .isGasSa)

    /**
     * Read once at construction, and this class never updates it.
     */
    val billingVisible: ObservableField<Boolean> = ObservableField(AppSession.getInstance().isElectricAddress)

    /**
     * Like billingVisible, this is fixed at construction in this class.
     */
    val smartMeterVisible: ObservableField<Boolean> = ObservableField(AppSession.getInstance().isConnected)
    /**
     * Compared with true so that a null device, me_url or opt_in_link all give false. fetchMeInfo
     * recomputes it after storing fresh data.
     */
    val optInVisible: ObservableField<Boolean> =
        ObservableField(AppSession.getInstance().device?.me_url?.opt_in_link == true)
    /**
     * TextUtils.isEmpty treats null as empty, so a missing device or me_url hides the entry.
     * fetchMeInfo recomputes it.
     */
    val additionalDocumentVisible: ObservableField<Boolean> =
        ObservableField(!TextUtils.isEmpty(AppSession.getInstance().device?.me_url?.additional_document))


    /**
     * Jump to Personal Information page
     */
    val accountCommand: BindingCommand<Any> =
        BindingCommand(BindingAction { openAccount() })

    /**
     * Jump to setting page
     */
    val aboutCommand: BindingCommand<Any> =
        BindingCommand(BindingAction { openAbout() })

    /**
     * The companion helpers have no instance, so each command passes this view model in.
     */
    val concessionCommand: BindingCommand<Any> =
        BindingCommand(BindingAction { showConcession(this@MainMeViewModel) })

    val directDebitCommand: BindingCommand<Any> =
        BindingCommand(BindingAction { showDirectDebit(this@MainMeViewModel) })

    val vppCommand: BindingCommand<Any> = BindingCommand(BindingAction { showVpp(this@MainMeViewModel) })
    val lifeSupportCommand: BindingCommand<Any> =
        BindingCommand(BindingAction { showLifeSupport(this@MainMeViewModel) })
    val rewardsCommand: BindingCommand<Any> =
        BindingCommand(BindingAction { showRewards(this@MainMeViewModel) })
    val moveOutCommand: BindingCommand<Any> =
        BindingCommand(BindingAction { showMoveOut(this@MainMeViewModel) })
    val referralsCommand: BindingCommand<Any> =
        BindingCommand(BindingAction { showReferrals(this@MainMeViewModel) })
    /**
     * The tap only fires callEvent, and whatever observes it performs the action.
     */
    val callCommand: BindingCommand<Any> =
        BindingCommand(BindingAction { postCallEvent(this@MainMeViewModel) })

    //help
    val helpCommand: BindingCommand<Any> =
        BindingCommand(BindingAction { openHelp() })
    /**
     * Within this class, only postCallEvent fires it, through call().
     */
    val callEvent = SingleLiveEvent<Boolean>()
    val additionalDocumentsCommand: BindingCommand<Any> =
        BindingCommand(BindingAction { showAdditionalDocuments(this@MainMeViewModel) })

    /**
     * callChain is handed to the repository unchanged; the refresh path passes
     * "MainMeViewModel-MeRefreshEvent". The request uses the session's current user and site ids.
     */
    fun fetchMeInfo(callChain: String) {
        addSubscribe(
            model.getDeviceAndBattery(
                callChain,
                AppSession.getInstance().userId,
                AppSession.getInstance().siteId
            )
                .subscribeWith(object : ApiResultObserver<ApiResult<DeviceAndBatteryModel>>() {
                    // On failure the session and all flags keep their current values.
                    override fun onFailure(e: ApiException) {

                    }

                    // Here the parameter named model is the API result, and it shadows the view
                    // model's repository field of the same name.
                    override fun onSuccess(model: ApiResult<DeviceAndBatteryModel>) {
                        // Data is used only if the result reports success and the session is
                        // logged in when the response arrives.
                        if (model.isSuccess) {
                            if (AppSession.getInstance().isLoggedIn) {
                                val hasDevice = AppSession.getInstance().hasDevice()
                                // A null site or has_device counts as false. For example, if the
                                // session has a device but the server returns has_device null, the
                                // values differ: the event is posted and nothing is stored.
                                if (hasDevice != (model.data.site?.has_device == true)) {
                                    //post event to make base info refresh
                                    RxBus.getDefault().post(SiteNormalRefreshBaseInfoEvent())
                                } else {
                                    // Reached only when the device flags agree; the trading flag
                                    // gets the same mismatch check, and a null show_trading counts
                                    // as false.
                                    val tradingEnabled = AppSession.getInstance().isTradingEnabled
                                    if (tradingEnabled != (model.data.site?.show_trading
                                            == true)) {
                                        //post event to make base info refresh
                                        RxBus.getDefault().post(SiteNormalRefreshBaseInfoEvent())
                                    } else {
                                        // Data is stored only when both flags match the session.
                                        // The two flags below are then read back from the session,
                                        // not from the response.
                                        AppSession.getInstance().setDeviceAndSiteId(model.data)
                                        optInVisible.set(
                                            AppSession.getInstance().device?.me_url?.opt_in_link == true
                                        )
                                        additionalDocumentVisible.set(
                                            !TextUtils.isEmpty(AppSession.getInstance().device?.me_url?.additional_document)
                                        )

                                    }
                                }
                            }
                        }
                    }
                })
        )
    }

    /**
     * Kept so that removeRxBus can remove the same disposable that registerRxBus added.
     */
    private var refreshSubscription: Disposable? = null
    override fun registerRxBus() {
        // The base registration runs first, and then this screen's own subscription is added.
        super.registerRxBus()
        // update
        refreshSubscription = RxBus.getDefault()
            .toObservable<MeRefreshEvent>(MeRefreshEvent::class.java)
            .subscribe { onMeRefresh(this@MainMeViewModel, it) }
        // Registered with RxSubscriptions so that it can be removed by reference later.
        RxSubscriptions.add(refreshSubscription)
    }

    override fun removeRxBus() {
        super.removeRxBus()
        // Removes the MeRefreshEvent subscription, so later events no longer call fetchMeInfo.
        RxSubscriptions.remove(refreshSubscription)
    }

    companion object {

        /**
         * The help tap goes to the direct opt-in route.
         */
        private fun openHelp() {
            RouteNavigator.instance.openDirectOptIn()
        }

        private fun openAccount() {
            RouteNavigator.instance.openPersonal()
        }

        private fun openAbout() {
            RouteNavigator.instance.openSettings()
        }

        /**
         * Each show helper follows this pattern. If the URL is null or empty, the tap does
         * nothing. Otherwise the URL opens in a web view with a localized title and true as the
         * third argument. The !! cannot fail, because isEmpty returns true for null.
         */
        private fun showConcession(viewModel: MainMeViewModel) {
            val url = AppSession.getInstance().getMeUrl()?.concession_detail
            if (!TextUtils.isEmpty(url)) {
                val title = JavaApplication.instance
                    .getString(R.string.xml_me_concession)
                viewModel.openWebView(url!!, title, true)
            }
        }

        private fun showDirectDebit(viewModel: MainMeViewModel) {
            val url = AppSession.getInstance().getMeUrl()?.direct_debit
            if (!TextUtils.isEmpty(url)) {
                val title = JavaApplication.instance
                    .getString(R.string.xml_me_direct_debit)
                viewModel.openWebView(url!!, title, true)
            }
        }

        private fun showVpp(viewModel: MainMeViewModel) {
            val url = AppSession.getInstance().getMeUrl()?.vpp
            if (!TextUtils.isEmpty(url)) {
                val title = JavaApplication.instance
                    .getString(R.string.xml_me_vpp)
                viewModel.openWebView(url!!, title, true)
            }
        }

        private fun showLifeSupport(viewModel: MainMeViewModel) {
            val url = AppSession.getInstance().getMeUrl()?.life_support
            if (!TextUtils.isEmpty(url)) {
                val title = JavaApplication.instance
                    .getString(R.string.xml_me_life_support)
                viewModel.openWebView(url!!, title, true)
            }
        }

        private fun showRewards(viewModel: MainMeViewModel) {
            val url = AppSession.getInstance().getMeUrl()?.rewards
            if (!TextUtils.isEmpty(url)) {
                val title = JavaApplication.instance
                    .getString(R.string.xml_me_reward)
                viewModel.openWebView(url!!, title, true)
            }
        }

        private fun showMoveOut(viewModel: MainMeViewModel) {
            val url = AppSession.getInstance().getMeUrl()?.move_out
            if (!TextUtils.isEmpty(url)) {
                val title = JavaApplication.instance
                    .getString(R.string.xml_me_move_out)
                viewModel.openWebView(url!!, title, true)
            }
        }

        /**
         * Same pattern as the others, but with the referral string as the title.
         */
        private fun showReferrals(viewModel: MainMeViewModel) {
            val url = AppSession.getInstance().getMeUrl()?.referrals
            if (!TextUtils.isEmpty(url)) {
                val title = JavaApplication.instance
                    .getString(R.string.referral)
                viewModel.openWebView(url!!, title, true)
            }
        }

        private fun postCallEvent(viewModel: MainMeViewModel) {
            viewModel.callEvent.call()
        }

        /**
         * Reads the same additional_document field that controls additionalDocumentVisible, but
         * through getMeUrl rather than device?.me_url.
         */
        private fun showAdditionalDocuments(viewModel: MainMeViewModel) {
            val additionalDocument = AppSession.getInstance().getMeUrl()?.additional_document
            if (!TextUtils.isEmpty(additionalDocument)) {
                val title = JavaApplication.instance.getString(R.string.additional_documents_upload)
                viewModel.openWebView(additionalDocument!!, title, true)
            }
        }

        /**
         * When me receive the event, should let me reload data
         *
         * @param event MeRefreshEvent
         */
        private fun onMeRefresh(viewModel: MainMeViewModel, event: MeRefreshEvent) {
            // The event's contents are ignored; each event triggers a full fetch with a fixed call
            // chain label.
            viewModel.fetchMeInfo("MainMeViewModel-MeRefreshEvent")
        }
    }
}
