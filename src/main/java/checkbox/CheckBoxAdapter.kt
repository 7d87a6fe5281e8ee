package checkbox

import android.widget.CheckBox
import androidx.databinding.BindingAdapter

object CheckBoxAdapter {

    /** The option can only be switched where the site has battery storage. */
    @JvmStatic
    @BindingAdapter("stored")
    fun setStored(checkBox: CheckBox, stored: Boolean?) {
        // A null stored flag counts as no storage, so the box stays disabled.
        checkBox.isEnabled = stored == true
    }
}
