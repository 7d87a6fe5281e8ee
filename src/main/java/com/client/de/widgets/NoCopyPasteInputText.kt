/*
 * Blocks clipboard use in an editable field from two sides: the init block turns off long press
 * and the selection action bar, and onTextContextMenuItem refuses the copy, cut and paste ids that
 * still arrive.
 */
package com.client.de.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input field without copy, cut and paste: no selection menu and no long-press text actions.
 */
open class NoCopyPasteInputText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    init {
        isLongClickable = false
        setTextIsSelectable(false)
        // onCreateActionMode returning false stops the selection bar from starting, so its items
        // never show.
        customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        return when (id) {
            // Returning false skips the clipboard action whatever route sends these ids; other ids
            // keep their usual handling.
            android.R.id.copy, android.R.id.cut, android.R.id.paste, android.R.id.pasteAsPlainText -> false
            else -> super.onTextContextMenuItem(id)
        }
    }
}
