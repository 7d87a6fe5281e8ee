/*
 * Sets a dialog's window width to the display width minus a margin given in dp; for example, 1080
 * px minus 20 dp at density 3 gives 1020. Does nothing when the dialog has no window.
 */
package ui.util

import android.app.Dialog

/**
 * Helper functions for dialog window sizing.
 */
fun Dialog.setDialogWidthWithMargin(widthMarginDp: Int) {
    window?.let { dialogWindow ->
        dialogWindow.attributes = dialogWindow.attributes?.apply {
            val displayWidth = dialogWindow.windowManager.defaultDisplay.width
            width = displayWidth - widthMarginDp.dpToPx(context)
        }
    }
}
