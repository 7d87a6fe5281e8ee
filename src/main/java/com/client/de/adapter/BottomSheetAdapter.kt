/*
 * Binds each Site to one radio-button row showing its full address and keeps a single-choice
 * selection across rows. convert records the position of a row bound with its flag set, and the
 * checked-change listener moves the flag from that row to the newly checked one. A check counts
 * only while the button is pressed, so a check set in code during binding leaves the data alone.
 * Every change refreshes the whole list, deferred through the handler when RecyclerView is
 * computing layout.
 */
package com.client.de.adapter

import android.os.Handler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.client.de.R
import com.lq.data.model.Site
import dialogs.OnSiteChangeListener

class BottomSheetAdapter : BaseQuickAdapter<Site, BaseViewHolder>(R.layout.item_action_site) {

    /**
     * Adapter position of the selected row, or -1 for none; it is used as an index into mData.
     */
    private var selectedPosition = -1
    /**
     * Posts deferred refreshes to the looper of the thread that created the adapter.
     */
    private var handler = Handler()

    override fun convert(helper: BaseViewHolder?, item: Site?) {
        if (item != null) {
            if (item.isSelected) {
                // Stores the bound row that carries the flag, so a later check can clear it.
                selectedPosition = helper?.adapterPosition!!
            }
        }

        helper?.setText(R.id.rb_item_bottom_sheet_site, item?.full_address ?: "")
        helper?.setChecked(R.id.rb_item_bottom_sheet_site, item?.isSelected ?: false)
        helper?.setOnCheckedChangeListener(R.id.rb_item_bottom_sheet_site) { buttonView, isChecked ->
            if (isChecked) {
                // isPressed is true only for a user touch, so a setChecked call made while binding
                // a recycled row does not move the selection.
                if (buttonView?.isPressed == true) {
                    if (selectedPosition != -1) {
                        mData[selectedPosition].isSelected = false
                    }
                    selectedPosition = helper.adapterPosition
                    mData[selectedPosition].isSelected = true
                    // Notifying RecyclerView during layout computation throws, so in that case the
                    // refresh is posted and runs after the pass.
                    if (!recyclerView.isComputingLayout) {
                        notifyDataSetChanged()
                    } else {
                        handler.post {
                            notifyDataSetChanged() // 重新调用一次，确保在布局计算后刷新
                        }
                    }
                }
            } else if (selectedPosition != -1) {
                // 如果当前项被取消选择，重置选择状态
                if (helper != null) {
                    // Unchecking the selected row puts its flag back and refreshes, so the button
                    // returns to checked and the selection cannot be emptied.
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

    fun setOnSiteChangeListener(onSiteChangeListener: OnSiteChangeListener) {
    }

}
