/*
 * Binds each TradingActionTypeModel to one radio-button row labelled with its type and keeps a
 * single-choice selection. convert records which bound row is flagged as selected, and the row's
 * checked-change listener uses that position to clear the old row's flag and set the new one. Each
 * change refreshes the whole list, posting the refresh through the handler when RecyclerView is
 * mid-layout.
 */
package com.client.de.adapter

import android.os.Handler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.client.de.R
import com.lq.data.model.TradingActionTypeModel
import dialogs.OnActionChangeListener

class BottomSheetActionListAdapter :
    BaseQuickAdapter<TradingActionTypeModel, BaseViewHolder>(R.layout.item_action_site) {

    /**
     * Adapter position of the row last seen or made selected; -1 means none. It indexes mData
     * directly, so it must stay inside the list.
     */
    private var selectedPosition = -1
    /**
     * Handler() binds to the looper of the thread that builds the adapter, so posted refreshes run
     * later on that thread.
     */
    private var handler = Handler()

    override fun convert(helper: BaseViewHolder?, item: TradingActionTypeModel?) {
        if (item != null) {
            if (item.isSelected) {
                // Remembers the flagged row while binding, so the listener knows which flag to
                // clear when another row is checked.
                selectedPosition = helper?.adapterPosition!!
            }
        }

        helper?.setText(R.id.rb_item_bottom_sheet_site, item?.type ?: "")
        helper?.setChecked(R.id.rb_item_bottom_sheet_site, item?.isSelected ?: false)
        helper?.setOnCheckedChangeListener(R.id.rb_item_bottom_sheet_site) { buttonView, isChecked ->
            if (isChecked) {
                if (selectedPosition != -1) {
                    // Clears the previous choice first, so only the newly checked row keeps its
                    // flag.
                    mData[selectedPosition].isSelected = false
                }
                selectedPosition = helper.adapterPosition
                mData[selectedPosition].isSelected = true
                // RecyclerView throws if notified during a layout pass, so the refresh is posted
                // to run after it instead.
                if (!recyclerView.isComputingLayout) {
                    notifyDataSetChanged()
                } else {
                    handler.post {
                        notifyDataSetChanged() // 重新调用一次，确保在布局计算后刷新
                    }
                }
            } else if (selectedPosition != -1) {
                // 如果当前项被取消选择，重置选择状态
                if (helper != null) {
                    // Unchecking the selected row sets its flag back and refreshes, so its button
                    // shows checked again and a choice can only move, never be cleared.
                    if (helper.adapterPosition == selectedPosition) {
                        mData[selectedPosition].isSelected = true
                        if (!recyclerView.isComputingLayout) {
                            notifyDataSetChanged()
                        } else {
                            handler.post {
                                notifyDataSetChanged() // 重新调用一次，确保在布局计算后刷新
                            }
                        }
                    }
                }
            }
        }
    }

    fun setOnSiteChangeListener(onSiteChangeListener: OnActionChangeListener) {
    }

}
