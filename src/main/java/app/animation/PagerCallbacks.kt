/*
 * Forwards ViewPager page-change events to three optional lambdas with their arguments unchanged:
 * scrolling gets position, fractional offset and pixel offset, selection gets the new page index,
 * and state change gets the scroll state. A null lambda silently drops its event.
 */
package app.animation

import androidx.viewpager.widget.ViewPager

class PagerCallbacks(
    private val onPageScrolled: ((Int, Float, Int) -> Unit)?,
    private val onPageSelected: ((Int) -> Unit)?,
    private val onPageStateChanged: ((Int) -> Unit)?
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        if (onPageStateChanged != null) {
            onPageStateChanged.invoke(state)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (onPageScrolled != null) {
            onPageScrolled.invoke(position, positionOffset, positionOffsetPixels)
        }
    }

    override fun onPageSelected(position: Int) {
        if (onPageSelected != null) {
            onPageSelected.invoke(position)
        }
    }
}
