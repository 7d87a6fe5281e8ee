package com.client.de.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Created with no item view; subclasses have to provide the view themselves.
 */
open class BaseBindViewHolder<D : ViewDataBinding?> protected constructor() :
    BaseViewHolder(null)
