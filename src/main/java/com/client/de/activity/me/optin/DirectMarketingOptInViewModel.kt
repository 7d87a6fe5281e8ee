/*
 * Holds the opt-in form state: three channel checkboxes, an apply-all flag and policy agreement.
 * It also submits that form. Each checkbox command updates its field and, once a submit has been
 * tried, re-runs its validation so the error flags follow the user's changes. submit validates the
 * form, copies it into param and calls optInDirectVic with a loading indicator. On a confirmed
 * opt-in it posts the server message to messageEvent and a MeRefreshEvent on RxBus; every other
 * outcome shows a tips message.
 */
package com.client.de.activity.me.optin

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableField
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.MeRefreshEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.OptInDirectVicPolicy
import com.lq.data.model.param.DirectMarketingParam
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import app.data.repository.RemoteDataRepository
import app.session.AppSession
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.net.ApiResultObserver

@SuppressLint("CheckResult")
class DirectMarketingOptInViewModel(application: Application, model: RemoteDataRepository) : BaseMvvmViewModel<RemoteDataRepository>(application, model) {

    /**
     * Built once from the session's siteId and userId at construction; fillParams only overwrites
     * apply_all and vic_direct_option.
     */
    val param = DirectMarketingParam(AppSession.instance.siteId, AppSession.instance.userId)

    val smsChecked = ObservableField<Boolean>(true)

    val mailChecked = ObservableField<Boolean>(true)

    val emailChecked = ObservableField<Boolean>(true)

    /**
     * No command in this class changes applyAll; fillParams maps true to "1" and anything else,
     * including null, to "0".
     */
    val applyAll = ObservableField<Boolean>(true)

    /**
     * Starts unchecked, so a first submit fails validation until the user agrees.
     */
    val policyAgreed = ObservableField<Boolean>(false)

    val smsCommand = BindingCommand<Boolean> { smsChanged ->
        smsChecked.set(smsChanged)
        if (submitAttempted) {
            checkChannelSelected()
        }
    }

    val mailCommand = BindingCommand<Boolean> { mailChanged ->
        mailChecked.set(mailChanged)
        if (submitAttempted) {
            checkChannelSelected()
        }
    }

    val emailCommand = BindingCommand<Boolean> { emailChanged ->
        emailChecked.set(emailChanged)
        if (submitAttempted) {
            checkChannelSelected()
        }
    }

    val policyCommand = BindingCommand<Boolean> { policyChanged ->
        policyAgreed.set(policyChanged)
        if (submitAttempted) {
            // Only the policy error is refreshed here; the channel error is left as it was.
            policyError.set(policyChanged.not())
        }
    }

    val submitCommand = BindingCommand<Any> { submit() }

    // validation errors are only updated live once the user has tried to submit
    private var submitAttempted: Boolean = false

    /**
     * Both error flags start false, so no error shows before the first submit.
     */
    val channelError = ObservableField<Boolean>(false)

    val policyError = ObservableField<Boolean>(false)

    val messageEvent = SingleLiveEvent<String>()

    private fun fillParams() {
        // Rebuilds the channel list from scratch on each call, so repeated submits never pile up
        // duplicates. For example, sms and email checked gives ["sms", "email"].
        param.apply_all = if (applyAll.get() == true) "1" else "0"
        selectedChannels.clear()
        if (smsChecked.get() == true) selectedChannels.add("sms")
        if (mailChecked.get() == true) selectedChannels.add("mail")
        if (emailChecked.get() == true) selectedChannels.add("email")
        param.vic_direct_option = selectedChannels.toTypedArray()
    }

    /**
     * Reused buffer that fillParams clears and refills before copying it into param.
     */
    private val selectedChannels = arrayListOf<String>()

    private fun checkChannelSelected(): Boolean {
        // At least one channel must be checked; a null field counts as unchecked.
        val valid = smsChecked.get() == true || mailChecked.get() == true || emailChecked.get() == true
        if (valid) {
            channelError.set(false)
        } else {
            channelError.set(true)
        }
        return valid
    }

    private fun checkSubmittable(): Boolean {
        // checkChannelSelected always runs and sets channelError, and policyError is set
        // separately below, so both errors can show after one failed submit.
        val valid = checkChannelSelected() && policyAgreed.get() == true
        if (policyAgreed.get() == true) {
            policyError.set(false)
        } else {
            policyError.set(true)
        }
        return valid
    }

    private fun submit() {
        // Set before validating so that later checkbox changes update the error flags live.
        submitAttempted = true
        if (checkSubmittable()) {
            fillParams()
            // The loading indicator is shown when the request is subscribed, and both callbacks
            // below hide it.
            model.optInDirectVic(param).doOnSubscribe(this).doOnSubscribe {
                showLoading()
            }.subscribeWith(object : ApiResultObserver<ApiResult<OptInDirectVicPolicy>>() {
                override fun onFailure(e: ApiException?) {
                    dismissLoading()
                    // A null exception only hides the loading indicator and shows nothing.
                    if (e != null) {
                        showTipsMessage(TipsMessage(e.code, e.message))
                    }
                }

                override fun onResult(t: ApiResult<OptInDirectVicPolicy>) {
                    dismissLoading()
                    if (t.isSuccess) {
                        // Success needs both isSuccess and opt_in_success == true; a false or null
                        // opt_in_success falls to the tips message with the result's code and msg.
                        if (t.data.opt_in_success == true) {
                            // A null server message is sent as an empty string, and the dialog
                            // still opens.
                            messageEvent.postValue(t.data.msg ?: "")
                            // Posted on the default RxBus only after a confirmed opt-in.
                            RxBus.getDefault().post(MeRefreshEvent())
                        } else {
                            showTipsMessage(TipsMessage(t.code, t.msg))
                        }
                    } else {
                        showTipsMessage(TipsMessage(t.code, t.msg))
                    }
                }
            })
        }
    }
}
