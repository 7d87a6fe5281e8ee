/*
 * Data-binding adapters that set a view's layout height from a nullable flag. Only true gives
 * MATCH_PARENT, while false or null gives a fixed 16 dp in the fold adapter and WRAP_CONTENT in
 * the other.
 */
package app.binding.layout

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import app.dialog.DensityUtils

object LayoutBindingAdapters {

    @JvmStatic
    @BindingAdapter("viewHeightDueUnFold", requireAll = false)
    fun setHeightDueUnFold(view: View, unFold: Boolean?) {
        if (unFold == true) {
            view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            // The 16 dp height is converted to pixels using the view's context.
            view.layoutParams.height = DensityUtils.dp2px(view.context, 16.0f)
        }
    }

    @JvmStatic
    @BindingAdapter("viewHeightMatchParent", requireAll = false)
    fun setHeightMatchParent(view: View, fill: Boolean?) {
        if (fill == true) {
            view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
