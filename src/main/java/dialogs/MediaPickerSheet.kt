/*
 * Shows a bottom sheet with photos, file and cancel options. Photos and file run the caller's
 * click listener and then close the sheet; cancel only closes it. The caller's dismiss listener is
 * attached to the sheet, so it is notified for every close, including after an option is picked.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.client.de.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ViewClickUtils

class MediaPickerSheet(
    context: Context,
    private val photosClickListener: View.OnClickListener,
    private val fileClickListener: View.OnClickListener,
    private val dismissListener: DialogInterface.OnDismissListener
) {
    /**
     * These fields must be declared above the sheet: initializers run in order, and the sheet's
     * also block assigns them. If declared later, their null initializers would overwrite the
     * views.
     */
    private var photosView: TextView? = null
    private var fileView: TextView? = null
    private var sheet: BottomSheetDialog = BottomSheetDialog(context, R.style.bottomSheetDialog).also {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.dialog_file_selector, null, false)
        photosView = view.findViewById(R.id.photos)
        fileView = view.findViewById(R.id.file)
        // Each handler ignores clicks within 800 ms of the previous one
        photosView?.setOnClickListener { click ->
            run {
                val currentTimeMillis = System.currentTimeMillis()
                // Example: a previous click at 2000 ms and this one at 2600 ms gives 600, which is
                // at most 800, so the handler returns without acting unless the view is Checkable.
                if (Math.abs(currentTimeMillis - ViewClickUtils.getLastClickTime(click)) <= 800L && click !is Checkable) return@setOnClickListener
                ViewClickUtils.setLastClickTime(click, currentTimeMillis)
                // The caller's listener runs before hide, so the dismiss listener fires after it.
                photosClickListener.onClick(click)
                hide()
            }
        }
        fileView?.setOnClickListener { click ->
            run {
                val currentTimeMillis = System.currentTimeMillis()
                if (Math.abs(currentTimeMillis - ViewClickUtils.getLastClickTime(click)) <= 800L && click !is Checkable) return@setOnClickListener
                ViewClickUtils.setLastClickTime(click, currentTimeMillis)
                fileClickListener.onClick(click)
                hide()
            }
        }
        // If the layout has no cancel view, the safe call leaves the sheet without a cancel
        // handler.
        view.findViewById<TextView>(R.id.cancel)?.setOnClickListener { click ->
            run {
                val currentTimeMillis = System.currentTimeMillis()
                if (Math.abs(currentTimeMillis - ViewClickUtils.getLastClickTime(click)) <= 800L && click !is Checkable) return@setOnClickListener
                ViewClickUtils.setLastClickTime(click, currentTimeMillis)
                hide()
            }
        }
        it.setContentView(view)
        // Because this is set on the sheet, each hide call above also reaches the caller's dismiss
        // listener.
        it.setOnDismissListener(dismissListener)
    }

    fun show() = sheet.show()
    fun hide() = sheet.dismiss()

    fun getPhotosClickListener() = photosClickListener
    fun getFileClickListener() = fileClickListener

}
