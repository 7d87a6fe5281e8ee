/*
 * Passes a row click to the owning dialog's listener with the row's index.
 */
package dialogs

import android.view.View

class ChoiceItem(
    val item: String,
    val position: Int,
    private val dialog: SingleChoiceDialog
) {
    fun onClick(v: View) {
        dialog.itemClickListener?.invoke(dialog, position)
    }
}
