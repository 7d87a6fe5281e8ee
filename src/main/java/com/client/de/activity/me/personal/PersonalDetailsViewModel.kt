/*
 * Provides three bindable commands that open the login details, contact details and account
 * holders pages. Each command passes this view model to a companion function. That function reads
 * its URL from AppSession's meUrl and, only when the URL is non-empty, opens it through
 * openWebPage with a localized title. A missing meUrl or an empty URL makes the tap do nothing.
 */
package com.client.de.activity.me.personal

import android.app.Application
import android.text.TextUtils
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.base.BaseMvvmViewModel
import app.data.repository.RemoteDataRepository
import app.session.AppSession
import me.goldze.mvvmhabit.binding.command.BindingCommand

class PersonalDetailsViewModel(application: Application, model: RemoteDataRepository) : BaseMvvmViewModel<RemoteDataRepository>(application, model) {

    val loginDetailCommand = BindingCommand<Any> { showLoginDetail(this) }

    val contactDetailCommand = BindingCommand<Any> { showContactDetail(this) }

    val accountHoldersCommand = BindingCommand<Any> { showAccountHolders(this) }

    companion object {
        fun showContactDetail(viewModel: PersonalDetailsViewModel) {
            val contactDetail = AppSession.instance.meUrl?.contact_detail
            // TextUtils.isEmpty treats both null and "" as empty, so the !! below is reached only
            // with a non-null local value.
            if (!TextUtils.isEmpty(contactDetail)) {
                val title = JavaApplication.instance.getString(R.string.xml_me_contact_details)
                viewModel.openWebPage(contactDetail!!, title, true)
            }
        }

        fun showLoginDetail(viewModel: PersonalDetailsViewModel) {
            val loginDetail = AppSession.instance.meUrl?.login_detail
            // Same guard as in showContactDetail: null or empty leaves the tap without effect.
            if (!TextUtils.isEmpty(loginDetail)) {
                val title = JavaApplication.instance.getString(R.string.xml_me_login_details)
                viewModel.openWebPage(loginDetail!!, title, true)
            }
        }

        fun showAccountHolders(viewModel: PersonalDetailsViewModel) {
            val accountHolders = AppSession.instance.meUrl?.account_holders
            // Same guard again, so all three pages share one rule for missing URLs.
            if (!TextUtils.isEmpty(accountHolders)) {
                val title = JavaApplication.instance.getString(R.string.xml_me_accounts_holders)
                viewModel.openWebPage(accountHolders!!, title, true)
            }
        }
    }
}
