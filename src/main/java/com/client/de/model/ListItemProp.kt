/*
 * Pairs a tips string with the View it belongs to.
 */
package com.client.de.model

import android.view.View

data class ListItemProp(
    val tips: String,
    val target: View
)
