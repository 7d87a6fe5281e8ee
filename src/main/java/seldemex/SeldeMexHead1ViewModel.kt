/*
 * Supplies a list row whose only behavior is reporting the item type "head1" to the multi-item
 * list.
 */
package seldemex

import com.client.de.activity.trading.detail.fragment.SeldeMexListViewModel
import me.goldze.mvvmhabit.base.MultiItemViewModel

class SeldeMexHead1ViewModel(viewModel: SeldeMexListViewModel) :
    MultiItemViewModel<SeldeMexListViewModel>(viewModel) {

    override fun getItemType(): Any {
        return "head1"
    }
}
