/*
 * Data-binding adapters that style TextViews from status codes and strings. Two adapters map
 * refund transfer statuses 0 to 3 to a string and a color, one also setting a background drawable,
 * and they throw for any other code. A third shows a spannable with working links, a fourth fills
 * a footer tip with a model name or hides it, and the last picks a text color per transaction
 * status.
 */
package app.binding.status

import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.client.de.R
import java.security.InvalidParameterException

object StatusBindingAdapters {

    @JvmStatic
    @BindingAdapter("refundTransferDetailStatus", requireAll = false)
    fun bindRefundTransferStatus(textView: TextView, status: Int?) {
        // A null status leaves the view untouched, so text and color from an earlier binding stay.
        if (status == null) return
        val res = textView.resources
        // Destructuring yields string and color ids; for example, status 1 shows the succeed
        // string in green_67C23A.
        val (text, color) = when (status) {
            0 -> Pair(R.string.status_being_deal_with, R.color.blue_409EFF)
            1 -> Pair(R.string.status_succeed, R.color.green_67C23A)
            2 -> Pair(R.string.status_fail, R.color.red_B2B2B2)
            3 -> Pair(R.string.status_cancel, R.color.red_B2B2B2)
            else -> throw InvalidParameterException("item_refund_transfer_status must in 0..3")
        }
        textView.text = res.getString(text)
        textView.setTextColor(res.getColor(color))

    }

    @JvmStatic
    @BindingAdapter("itemRefundTransferStatus", requireAll = false)
    fun bindItemRefundTransferStatus(textView: TextView, status: Int?) {
        if (status == null) return
        val res = textView.resources
        // This is the same mapping plus a background drawable; statuses 2 and 3 share the red
        // color and drawable and differ only in text.
        val (text, color, bg) = when (status) {
            0 -> Triple(R.string.status_being_deal_with, R.color.blue_409EFF, R.drawable.refund_status_bg_blue)
            1 -> Triple(R.string.status_succeed, R.color.green_67C23A, R.drawable.refund_status_bg_green)
            2 -> Triple(R.string.status_fail, R.color.red_B2B2B2, R.drawable.refund_status_bg_red)
            3 -> Triple(R.string.status_cancel, R.color.red_B2B2B2, R.drawable.refund_status_bg_red)
            else -> throw InvalidParameterException("item_refund_transfer_status must in 0..3")
        }
        textView.text = res.getString(text)
        textView.setTextColor(res.getColor(color))
        textView.setBackgroundResource(bg)

    }

    @JvmStatic
    @BindingAdapter("textSpannableString", requireAll = false)
    fun bindTextSpannable(textView: TextView, spannableString: SpannableString?) {
        if (spannableString != null) {
            // Clickable spans only react to taps with LinkMovementMethod set. A null string leaves
            // the previous text and movement method in place.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = spannableString
        }
    }

    @JvmStatic
    @BindingAdapter("solarBottomTips", requireAll = false)
    fun bindSolarBottomTips(view: TextView, modelName: String?) {
        if (TextUtils.isEmpty(modelName)) {
            // INVISIBLE rather than GONE keeps the footer's space in the layout, so the
            // surrounding views don't shift.
            view.visibility = View.INVISIBLE
        } else {
            // The model name fills the placeholder in the tip resource's format string.
            val tips = String.format(view.resources.getString(R.string.solar_panel_de_insight_footer_tips), modelName)
            view.text = tips
            view.visibility = View.VISIBLE
        }
    }

    /**
     * 根据状态不同，字体颜色不同。
     */
    @JvmStatic
    @BindingAdapter("transactionStatusColor", requireAll = false)
    fun bindTransactionStatusColor(textView: TextView, status: Int?) {
        // Statuses 1 and 7 share a color. Null and every unlisted code fall back to the default
        // black resource color.
        when (status) {
            1 -> textView.setTextColor(Color.parseColor("#16B2BA"))
            2 -> textView.setTextColor(Color.parseColor("#6DD184"))
            3 -> textView.setTextColor(Color.parseColor("#EF6363"))
            4 -> textView.setTextColor(Color.parseColor("#FFA700"))
            7 -> textView.setTextColor(Color.parseColor("#16B2BA"))
            else -> textView.setTextColor(textView.resources.getColor(R.color.text_color_big_black22))
        }
    }
}
