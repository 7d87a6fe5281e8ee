/*
 * Adapter for a wheel picker that adds an empty padding row before and after the content rows,
 * each half the parent's height, so the end rows can scroll to the middle. It measures one content
 * row to learn the row height, then turns scroll offsets into the selected adapter position and
 * redraws the old and new rows. Subclasses supply the content count and create and bind the
 * content views.
 */
package com.client.de.widgets.recyclerwheel

import android.view.LayoutInflater
import com.client.de.R
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * WheelPicker的适配器
 */
abstract class RecyclerWheelViewAdapter : Adapter<ViewHolder>() {
    var itemHeight = 0
    /**
     * This is an adapter position, not a content index; 1 is the first content row because 0 is
     * the top padding.
     */
    var selectedPosition = 1
    fun isSelectedPosition(position: Int): Boolean {
        return position == selectedPosition
    }

    fun onScrolled(scrolledY: Int) {
        if (itemCount > 2) {
            // itemHeight must already be nonzero; onViewAttachedToWindow sets it. Example:
            // itemHeight 50 and scrolledY 120 give 120/50+1 = 3, which is content index 2.
            val position = scrolledY / itemHeight + 1
            if (position != selectedPosition) {
                val prev = selectedPosition
                selectedPosition = position
                notifyItemChanged(prev)
                notifyItemChanged(position)
            }
            // Called on every scroll callback, even when the selection is unchanged.
            onItemSelected(position - 1)
        }
    }

    abstract fun onItemSelected(position: Int)

    final override fun getItemCount(): Int {
        return getContentCount() + 2
    }

    abstract fun getContentCount(): Int
    final override fun getItemViewType(position: Int): Int {
        return if (position == 0 || position == itemCount - 1) {
            0
        } else {
            1
        }
    }

    fun createPaddingViewHolder(parent: ViewGroup): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_rv_padding, parent, false)
        // Uses the parent's measured height, so the parent must be laid out before this row is
        // created.
        val paddingHeight = parent.measuredHeight / 2
        val params = itemView.layoutParams
        params.height = paddingHeight
        itemView.layoutParams = params
        return object : ViewHolder(itemView) {}
    }

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == 0 || position == itemCount - 1) {
            return
        }
        if (isSelectedPosition(position)) {
            // Subtracting 1 skips the top padding row, so subclasses receive content indices.
            bindSelectedViewHolder(holder, position - 1)
        } else {
            bindNormalViewHolder(holder, position - 1)
        }
    }

    /**
     * 选中数据
     */
    abstract fun bindSelectedViewHolder(holder: ViewHolder, position: Int)
    /**
     * 非选中数据
     */
    abstract fun bindNormalViewHolder(holder: ViewHolder, position: Int)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 0) {
            createPaddingViewHolder(parent)
        } else createContentViewHolder(parent)
    }

    /**
     * 实际数据ViewHolder
     */
    abstract fun createContentViewHolder(parent: ViewGroup): ViewHolder
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // 把item的高度重置
        if (holder.itemViewType == 1 && itemHeight == 0) {
            val itemView = holder.itemView
            // Measuring with 0 for both specs means UNSPECIFIED, giving the row's natural height.
            // Only the first attached content row is measured, so all rows are assumed to be the
            // same height.
            itemView.measure(0, 0)
            itemHeight = itemView.measuredHeight
        }
    }
}
