/*
 * Builds a bottom-aligned, full-width dialog that lists strings through data binding. The dialog
 * binds itself as the layout's viewModel, so the layout reads items and itemBinding and can call
 * onCancelClick. Each ChoiceItem keeps a reference to the dialog and forwards its click here. The
 * builder methods return the dialog for chaining.
 */
package dialogs

import me.tatarka.bindingcollectionadapter2.ItemBinding
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import com.client.de.BR
import com.client.de.R
import com.client.de.databinding.DialogBottomSingleChoseBinding

class SingleChoiceDialog(context: Context) : Dialog(context, R.style.appDialog) {

    /**
     * Inflated on first access, which happens in onCreate.
     */
    private val bindingLazy = lazy { DialogBottomSingleChoseBinding.inflate(layoutInflater) }
    val binding get() = bindingLazy.value

    private val items = ObservableArrayList<ChoiceItem>()
    private val itemBinding = ItemBinding.of<ChoiceItem>(BR.item, R.layout.item_single_chose)

    fun getItemBinding() = itemBinding
    fun getItems() = items

    fun onCancelClick(view: View) = dismiss()

    /**
     * Set only through withItemClickListener; while it is null, row clicks do nothing.
     */
    var itemClickListener: ((SingleChoiceDialog, Int) -> Unit)? = null
        private set

    fun withItems(items: List<String>) = apply {
        // Positions restart at zero for each call, so calling it with ["A","B"] and then ["C"]
        // gives positions 0, 1, 0.
        items.forEachIndexed { i, s -> this.items.add(ChoiceItem(s, i, this)) }
    }

    fun withItemClickListener(click: (SingleChoiceDialog, Int) -> Unit) = apply { itemClickListener = click }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.viewModel = this
        // Applied after setContentView so the window spans the width and hugs its content at the
        // bottom.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
    }


}
