package com.client.de.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager of the chart pages; the tabs above it pick the page.
 */
class ScrollerViewPager : ViewPager {
    /**
     * Layout inflation calls the two-argument constructor.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
