/*
 * Holds the two-way binding state and click commands for the login screen. Username and password
 * start from the values saved in AppSession. Remember-account starts checked only when a non-empty
 * password is stored. The two checkbox commands copy the checked state into their fields.
 * loginCommand reads username, password and remember-account when it is clicked and passes them to
 * LoginViewModel. showDialogCommand posts true on a single-shot event, and the remaining commands
 * open pages through the view model.
 */
package app.login.binding

import android.text.TextUtils
import androidx.databinding.ObservableField
import app.session.AppSession
import com.client.de.activity.login.LoginViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class LoginBindings(viewModel: LoginViewModel) {
    val username = ObservableField<String>(AppSession.instance.account)
    val password = ObservableField<String>(AppSession.instance.password)
    val rememberAccount = ObservableField<Boolean>(!TextUtils.isEmpty(AppSession.instance.password))
    val agreementChecked = ObservableField<Boolean>(false)
    val privacyChecked = ObservableField<Boolean>(false)

    val showDialogEvent = SingleLiveEvent<Boolean>()

    val agreementChangeCommand = BindingCommand<Boolean> { checked ->
        agreementChecked.set(checked)
    }
    val privacyChangeCommand = BindingCommand<Boolean> { checked ->
        privacyChecked.set(checked)
    }

    val loginCommand = BindingCommand<Any>(BindingAction {
        viewModel.login(username.get(), password.get(), rememberAccount.get())
    })

    val registerCommand = BindingCommand<Any>(BindingAction {
        viewModel.openForgetPasswordPage()
    })

    val quickLoginCommand = BindingCommand<Any>(BindingAction {
        viewModel.openSignUpPage()
    })
    val showDialogCommand = BindingCommand<Any>(BindingAction {
        showDialogEvent.postValue(true)
    })

    val serviceCommand = BindingCommand<Any>(BindingAction {
        viewModel.openRegisterPage()
    })
}
