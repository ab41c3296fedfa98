// Stand-in for DotsIndicator of the dotsindicator library (com.tbuonomo:dotsindicator), which the
// registry does not serve: a horizontal row that takes the ViewPager2 it follows.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var pager: ViewPager2? = null

    fun setViewPager2(viewPager2: ViewPager2) {
        pager = viewPager2
    }
}
