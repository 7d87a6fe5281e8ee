/*
 * Binds InvoiceItemViewModel items through the data-binding collection adapter. The bind override
 * only delegates to the parent, so binding and layout choice follow whatever item binding the
 * caller supplies to it.
 */
package com.client.de.adapter

import androidx.databinding.ViewDataBinding
import app.billing.items.InvoiceItemViewModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

class DetailBillingAdapter : BindingRecyclerViewAdapter<InvoiceItemViewModel>() {

    private val tag = DetailBillingAdapter::class.java.simpleName

    override fun onBindBinding(
        binding: ViewDataBinding,
        variableId: Int,
        layoutRes: Int,
        position: Int,
        item: InvoiceItemViewModel?
    ) {
        super.onBindBinding(binding, variableId, layoutRes, position, item)
    }

}
