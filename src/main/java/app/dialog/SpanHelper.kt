/*
 * Wraps text in a SpannableString and styles only the first occurrence of colorText, found by
 * indexOf. The style is bold, a colour or a clickable link. If colorText is absent the text comes
 * back unstyled. primaryColorSpan and clickableColorSpan delegate to colorSpan and clickableSpan,
 * fixing the accent colour or an underline.
 */
package app.dialog

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.client.de.JavaApplication
import com.client.de.R

object SpanHelper {
    @JvmStatic
    fun boldSpan(text: String, colorText: String): SpannableString {
        val spannableString = SpannableString(text)
        // Only the first match is styled: in "ab ab" with "ab", only characters 0 to 2 become
        // bold.
        val indexOfColor = text.indexOf(colorText)
        if (indexOfColor == -1) {
            return spannableString
        }
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            indexOfColor,
            indexOfColor + colorText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    @JvmStatic
    fun clickableSpan(
        text: String,
        colorText: String,
        color: Int,
        underline: Boolean,
        listener: View.OnClickListener?
    ): SpannableString {
        val spannableString = SpannableString(text)
        val indexOfColor = text.indexOf(colorText)
        if (indexOfColor == -1) {
            return spannableString
        }
        // A null listener makes a click do nothing. A TextView needs a movement method such as
        // LinkMovementMethod for clicks to reach onClick.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onClick(widget)
            }

            // Replaces the default link colour and underline with the given colour and flag.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        }, indexOfColor, indexOfColor + colorText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    @JvmStatic
    fun colorSpan(text: String, colorText: String, color: Int): SpannableString {
        val spannableString = SpannableString(text)
        val indexOfColor = text.indexOf(colorText)
        if (indexOfColor == -1) {
            return spannableString
        }
        spannableString.setSpan(
            ForegroundColorSpan(color),
            indexOfColor,
            indexOfColor + colorText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    @JvmStatic
    fun primaryColorSpan(text: String, colorText: String): SpannableString {
        // The colour is read from the application's resources, so no Activity context is needed.
        return colorSpan(text, colorText, JavaApplication.instance.getResources().getColor(R.color.accent))
    }

    @JvmStatic
    fun clickableColorSpan(
        text: String,
        colorText: String,
        color: Int,
        clickListener: View.OnClickListener?
    ): SpannableString {
        // The underline is always on for this variant.
        return clickableSpan(text, colorText, color, true, clickListener)
    }
}
