/*
 * Holds the display fields of one refund or transfer record for data binding on the detail screen.
 * Setting isRefund fills title and a default typeLabel. bindData then copies the record into the
 * observable fields and chooses typeLabel and the account text from the record's request_type and
 * transfer_in.
 */
package com.client.de.activity.billing.detail.refundtransfer.detail

import android.app.Application
import androidx.databinding.ObservableField
import com.client.de.base.BaseMvvmViewModel
import com.lq.data.model.RefundTransferHistoryModel
import app.data.repository.RemoteDataRepository
import app.dialog.MoneyFormat
import app.dialog.DateTextUtils
import com.client.de.R

@Suppress("SpellCheckingInspection")
class HistoryDetailViewModel(application: Application, model: RemoteDataRepository?) : BaseMvvmViewModel<RemoteDataRepository>(application, model) {
    /**
     * Maps the record's status text to the number held in statusCode. For example, "failed" gives
     * 2.
     */
    val statusCodes = hashMapOf("pending" to 0, "processed" to 1, "failed" to 2, "rejected" to 3)
    var isRefund: Boolean = true
        set(value) {
            field = value
            typeLabel.set(DateTextUtils.getString(if (value) R.string.history_type_refund else R.string.history_type_transfer_out))
            title.set(DateTextUtils.getString(if (value) R.string.history_title_refund else R.string.history_title_transfer))
        }
    val amount = ObservableField<String>("")
    val title = ObservableField<String>("")
    val typeLabel = ObservableField<String>("")
    val accountNumber = ObservableField<String>("")
    val createdAt = ObservableField<String>("")
    val note = ObservableField<String>("")
    var statusCode = ObservableField<Int>(0)

    fun bindData(data: RefundTransferHistoryModel?) {
        // A null record or a null status counts as "pending", which gives 0. A status that is not
        // in the map sets null.
        statusCode.set(statusCodes[data?.status?: "pending"])
        note.set(data?.note)
        createdAt.set(data?.created_at)
        amount.set("$" + MoneyFormat.formatMoneyText(data?.amount))
        // Any request_type other than "refund", including a null record, takes the transfer
        // branch. There, transfer_in == true picks the transfer-in label, and any other value
        // picks the transfer-out label.
        if (data?.request_type == "refund") {
            typeLabel.set(getContext().getString(R.string.history_type_refund))
            accountNumber.set(data?.bank_account_no)
        } else {
            if (data?.transfer_in == true) {
                typeLabel.set(getContext().getString(R.string.history_type_transfer_in))
            } else {
                typeLabel.set(getContext().getString(R.string.history_type_transfer_out))
            }
            accountNumber.set(data?.showAccountStr())
        }
    }

}
