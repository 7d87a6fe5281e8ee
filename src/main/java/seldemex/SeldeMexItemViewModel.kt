/*
 * Backs one row of the list owned by SeldeMexListViewModel by holding its Record, flagging the
 * page type and exposing click commands for binding. Each command calls a companion function that
 * hands the clicked View, or this row's record, to the shared parent view model, so every row
 * reports through the same parent events.
 */
package seldemex

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import com.client.de.activity.trading.detail.fragment.SeldeMexListViewModel
import com.lq.data.model.Record
import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer

class SeldeMexItemViewModel(
    viewModel: SeldeMexListViewModel,
    pageType: String
) : MultiItemViewModel<SeldeMexListViewModel>(viewModel) {

    /**
     * Filled in by whoever builds the row; until then get() returns null, and a row click passes
     * that null to handlePendingRecord.
     */
    val record: ObservableField<Record> = ObservableField()
    /**
     * Case-sensitive match on pageType, so at most one of these three flags is true, and none is
     * for any other value.
     */
    val isTrading: Boolean = TextUtils.equals(pageType, "TRADING")
    val isInvalid: Boolean = TextUtils.equals(pageType, "INVALID")
    val isUpcoming: Boolean = TextUtils.equals(pageType, "UPCOMING")

    val clickCommand = BindingCommand<Any>(
        BindingAction {
            /**
             * Passes the row itself, so the record is read when the click happens, not when the
             * command is built.
             */
            SeldeMexItemViewModel.onItemClick(viewModel, this)
        })
    // 详情
    val detailCommand = BindingCommand<View>(
        BindingConsumer<View> {
            SeldeMexItemViewModel.emitDetailEvent(viewModel, it)
        })
    // 取消
    val cancelCommand = BindingCommand<View>(
        BindingConsumer<View> {
            SeldeMexItemViewModel.emitCancelEvent(viewModel, it)
        })
    // 分享
    val shareCommand = BindingCommand<View>(
        BindingConsumer<View> {
            SeldeMexItemViewModel.emitShareEvent(viewModel, it)
        })
    // 删除
    val deleteCommand = BindingCommand<View>(
        BindingConsumer<View> {
            SeldeMexItemViewModel.emitDeleteEvent(viewModel, it)
        })

    companion object {

        @JvmStatic
        fun emitDetailEvent(viewModel: SeldeMexListViewModel, view: View) {
            // Detail clicks reach the parent through sortClickEvent, carrying the clicked View.
            viewModel.sortClickEvent.postValue(view)
        }

        @JvmStatic
        fun emitCancelEvent(viewModel: SeldeMexListViewModel, view: View) {
            viewModel.searchClickEvent.postValue(view)
        }

        @JvmStatic
        fun emitShareEvent(viewModel: SeldeMexListViewModel, view: View) {
            viewModel.filterClickEvent.postValue(view)
        }

        @JvmStatic
        fun onItemClick(
            viewModel: SeldeMexListViewModel,
            item: SeldeMexItemViewModel
        ) {
            viewModel.handlePendingRecord(item.record.get())
        }

        @JvmStatic
        fun emitDeleteEvent(viewModel: SeldeMexListViewModel, view: View) {
            viewModel.calendarClickEvent.postValue(view)
        }
    }

    override fun getItemType(): Any {
        return "item"
    }
}
