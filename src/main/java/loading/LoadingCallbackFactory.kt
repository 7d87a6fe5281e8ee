package loading

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.client.de.R
import me.goldze.mvvmhabit.utils.Gloading

/**
 * The status views Gloading shows in place of a screen's content: a plain loading text, or the
 * failure message whose tap runs the holder's retry task. Other states keep the content.
 */
class LoadingCallbackFactory : Gloading.Adapter {
    override fun getView(holder: Gloading.Holder, convertView: View?, status: Int): View? {
        // A view made earlier for this holder is reused as it is.
        if (convertView != null) return convertView
        val view = TextView(holder.context)
        view.gravity = Gravity.CENTER
        when (status) {
            Gloading.STATUS_LOADING -> view.setText(R.string.loading)
            Gloading.STATUS_LOAD_FAILED -> {
                view.setText(R.string.retry_message)
                // With no retry task set, the tap does nothing.
                view.setOnClickListener { holder.retryTask?.run() }
            }
            else -> return null
        }
        return view
    }
}
