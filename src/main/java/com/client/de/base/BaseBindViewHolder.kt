package com.client.de.base

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Created with the item view that a subclass hands in, as a view holder needs one.
 */
open class BaseBindViewHolder<D : ViewDataBinding?> protected constructor(itemView: View) :
    BaseViewHolder(itemView)
