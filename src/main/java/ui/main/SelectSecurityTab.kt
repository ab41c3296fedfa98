/*
 * A handler that ignores its argument and moves the main pager to page 2, which MainPagerAdapter
 * fills with IntrudersPhotosFragment, and selects the intruder item in the bottom navigation.
 */
package ui.main

import com.belsatec.applock.free.protector.ui.main.MainActivity
import com.belsatec.applock.free.protector.R

class SelectSecurityTab(val activity: MainActivity) :
    (Any) -> Unit {

    override fun invoke(item: Any) {
        activity.binding.viewPager.currentItem = 2
        activity.binding.bottomNav.setSelectedItemId(R.id.item_intruder_selfie)
    }
}
