/*
 * Backs the login screen. It checks that the account and password are both non-empty, then calls
 * the repository's login. On a successful result it stores the session, finishes all tracked
 * activities and opens the main container. Failures, whether raised as an ApiException or returned
 * as an unsuccessful result, are shown as tip messages. The loginCommand bindings are built with
 * this ViewModel, and the web-page methods open the sign-up and password-reset pages while logging
 * analytics clicks.
 */
package com.client.de.activity.login

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.TipsMessage
import com.lq.data.model.LoginModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import app.chart.AnalyticsTracker
import app.data.repository.RemoteDataRepository
import app.login.binding.LoginBindings
import app.route.RouteNavigator
import app.session.AppSession
import me.goldze.mvvmhabit.base.AppManager
import app.net.ApiResultObserver

class LoginViewModel(
    application: Application,
    model: RemoteDataRepository
) : BaseMvvmViewModel<RemoteDataRepository>(application, model) {
    val loginCommand = LoginBindings(this)

    private fun saveLoginData(
        needRemember: Boolean?,
        strAccount: String,
        strPassword: String,
        apiResult: ApiResult<LoginModel>
    ) {
        AppSession.instance.account = strAccount
        // The password is kept only when needRemember is exactly true; false or null overwrites
        // any stored password with an empty string.
        if (needRemember == true) {
            AppSession.instance.setPassword(strPassword)
        } else {
            AppSession.instance.setPassword("")
        }
        AppSession.instance.saveLogin(apiResult.data)
    }

    @SuppressLint("CheckResult")
    fun login(
        strAccount: String?,
        strPassword: String?,
        needRemember: Boolean?
    ) {
        // TextUtils.isEmpty treats null and "" alike, so the non-null assertions below only run on
        // non-null input.
        if (!isInputValid(strAccount, strPassword)) {
            return
        }
        // A loading indicator is shown on subscribe, and both callbacks dismiss it first.
        model.login(strAccount!!, strPassword!!).doOnSubscribe(this)
            .doOnSubscribe { showLoading() }
            .subscribeWith(object :
                ApiResultObserver<ApiResult<LoginModel>>() {
                override fun onError(error: ApiException?) {
                    dismissLoading()
                    // A null error only dismisses the loading indicator.
                    if (error != null) {
                        showTipsMessage(TipsMessage(error.code, error.displayMessage))
                    }
                }

                override fun onSuccess(result: ApiResult<LoginModel>) {
                    dismissLoading()
                    // A delivered response can still fail; its own code and msg become the tip.
                    if (result.isSuccess) {
                        saveLoginData(needRemember, strAccount, strPassword, result)
                        // The session is saved before activities are finished and the container
                        // opened, so the next screen starts with the stored login.
                        AppManager.getAppManager().finishAllActivity()
                        RouteNavigator.openContainer(false)
                    } else {
                        showTipsMessage(TipsMessage(result.code, result.msg))
                    }
                }
            })
    }

    fun openWebPage(title: String) {
        // The title is only passed on to the web page; the URL is the same for every caller.
        RouteNavigator.openCommonWeb("https://www.portal.example/sign_up",false,title)
        AnalyticsTracker.logRegisterClick()
    }

    fun openSignUpPage(){
        val title = getApplication<JavaApplication>().getString(R.string.xml_login_register)
        openWebPage(title)
    }

    /**
     * Does exactly what openSignUpPage does.
     */
    fun openRegisterPage(){
        val title = getApplication<JavaApplication>().getString(R.string.xml_login_register)
        openWebPage(title)
    }

    fun openForgetPasswordPage(){
        val title = getApplication<JavaApplication>().getString(R.string.xml_login_forget)
        RouteNavigator.openCommonWeb("https://www.portal.example/login/password/new",false,title)
        AnalyticsTracker.logForgetPasswordClick()
    }

    fun isInputValid(strUserName: String?, strPassword: String?): Boolean {
        // Whitespace counts as input: ("user", " ") is valid, while ("user", null) or ("", "x")
        // returns false.
        if (TextUtils.isEmpty(strUserName)) {
            return false
        } else if (TextUtils.isEmpty(strPassword)) {
            return false
        }
        return true
    }
}
