/*
 * Shows a transparent, non-cancellable-on-touch dialog with an animated loading image and text.
 * Every show call re-arms a 60-second automatic close. Dismiss does not close at once: it
 * reschedules the same runnable 500 ms later. A show arriving inside that window therefore
 * replaces the pending close.
 */
package dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.client.de.R
import com.client.de.widgets.LoadingTextView

class LoadingDialog(context: Context) : AlertDialog(context, R.style.transparentDialog), DialogInterface.OnDismissListener {

    /**
     * The handler uses the main looper, so the close runnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        setCanceledOnTouchOutside(false)
        setOnDismissListener(this)
    }

    override fun show() {
        // The image and text animation start only on the first show; a repeated call only restarts
        // the timer.
        if (!isShowing) {
            super.show()
            Glide.with(context)
                .load(R.drawable.loading)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(findViewById<ImageView>(R.id.loadingIv)!!)
            findViewById<LoadingTextView>(R.id.loading_text)?.startLoading()
        }
        // Closes the dialog on its own after 60 seconds
        handler.removeCallbacks(dismissRunnable)
        handler.postDelayed(dismissRunnable, 60000)
    }

    private val dismissRunnable = Runnable {
        try {
            // Calls the base dismiss directly, bypassing the deferred override below; any
            // exception it throws is swallowed.
            super.dismiss()
        } catch (e: Exception) {

        }
    }

    // The actual dismissal is deferred by 500 ms
    override fun dismiss() {
        // Removing first leaves one pending close, 500 ms after the latest dismiss call.
        handler.removeCallbacks(dismissRunnable)
        handler.postDelayed(dismissRunnable, 500)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        findViewById<LoadingTextView>(R.id.loading_text)?.stopLoading()
    }


}
