/*
 * An AlertDialog that shows the tips text passed in and offers two buttons, each ignoring repeat
 * taps within 800 ms: one only dismisses, the other dismisses and then calls rightClickListener if
 * set. The views are looked up in onCreate and the listener is read at tap time, so it can be set
 * any time before the tap. show() then adjusts the window's input flag and background.
 */
package com.client.de.widgets.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.client.de.R
import com.client.de.widgets.AppButton
import unnamed.ViewClickUtils

class UploadDocumentTipsDialog(context: Context, val tips:String) : AlertDialog(context) {
    private var tipsView:TextView? = null
    private var dismissView:TextView? = null
    private var rightButton:AppButton?=null
    var rightClickListener:View.OnClickListener? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_upload_document_tips);
        tipsView = findViewById(R.id.tips)
        dismissView = findViewById(R.id.tv_dismiss)
        rightButton = findViewById(R.id.btn_right)
        // If the layout lacks this view, findViewById returns null and no listener is attached.
        dismissView?.let { dismissButton ->
            dismissButton.setOnClickListener {
                // 800ms 内的重复点击不处理
                val currentTimeMillis = System.currentTimeMillis()
                if (Math.abs(currentTimeMillis - ViewClickUtils.getLastClickTime(dismissButton)) > 800L || dismissButton is Checkable) {
                    ViewClickUtils.setLastClickTime(dismissButton, currentTimeMillis)
                    dismiss()
                }
            }
        }

        rightButton?.let { button ->
            button.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (Math.abs(currentTimeMillis - ViewClickUtils.getLastClickTime(button)) > 800L || button is Checkable) {
                    ViewClickUtils.setLastClickTime(button, currentTimeMillis)
                    dismiss()
                    // The dialog is dismissed before the listener runs, so the listener should not
                    // expect the dialog to be showing.
                    rightClickListener?.onClick(button)
                }
            }
        }
        tipsView?.setText(tips)
    }

    /**
     * The property's setter is private, so this is the way to set it; passing null removes the
     * callback.
     */
    fun setRightOnClickListener(p:View.OnClickListener?){
        rightClickListener = p
    }


    override fun show() {
        super.show()
        // The window is read after super.show(), when it exists; the !! would throw otherwise.
        val window = getWindow()!!
        // Clearing FLAG_ALT_FOCUSABLE_IM lets this window interact with the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This second call replaces the transparent ColorDrawable set just before.
        window.setBackgroundDrawable(BitmapDrawable())
    }
}
