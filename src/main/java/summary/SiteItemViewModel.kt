package summary

import android.text.SpannableString
import androidx.databinding.ObservableField
import app.session.AppSession
import com.client.de.activity.summary.fragment.SummaryViewModel
import com.lq.data.model.Site
import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand

/**
 * One row of the site list. Tapping it opens a closed site's history, or makes the site the
 * current one and reloads the app for it.
 */
class SiteItemViewModel(viewModel: SummaryViewModel) : MultiItemViewModel<SummaryViewModel>(viewModel) {
    val site = ObservableField<Site>()

    // no row of this list is marked invalid or as being closed
    val isInvalid = false
    val isDeleting = false
    /**
     * A row whose site is unset reads as not trading.
     */
    val isTrading get() = site.get()?.show_trading == true
    val record get() = site.get()?.next_bill_issued
    val hintText get() = site.get()?.account_no
    /**
     * An unset site or step name shows as an empty text, never null.
     */
    val valueText get() = SpannableString(site.get()?.step_name ?: "")
    val secondaryText: SpannableString? = null

    val detailCommand = BindingCommand<Any>(BindingAction {
        // A tap on a row without a site does nothing.
        val item = site.get() ?: return@BindingAction
        // A closed site only loads its history and never becomes the current site.
        if (item.isSiteClose()) {
            viewModel.loadHistory(item.id)
        } else if (!viewModel.isSaving) {
            // isSaving stops a second tap from starting another submit until this one fails
            viewModel.isSaving = true
            // The session holds the new site before submit starts.
            AppSession.instance.selectSite(item)
            viewModel.submit("SiteItemViewModel-detailCommand")
        }
    })
    /**
     * The action button does the same as tapping the row.
     */
    val actionCommand get() = detailCommand
    val cancelCommand: BindingCommand<Any>? = null
}
