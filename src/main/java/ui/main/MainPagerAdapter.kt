/*
 * Supplies the main screen's pager with one fragment per entry in R.array.tabs.
 */
package ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belsatec.applock.free.protector.R
import app.settings.SettingsFragment
import security.SecurityFragment
import com.belsatec.applock.free.protector.ui.intruders.IntrudersPhotosFragment
import features.FeatureFragment

class MainPagerAdapter(
    activity: FragmentActivity,
) : FragmentStateAdapter(activity) {
    /**
     * The page count comes from this array's length. Positions beyond 3 get a FeatureFragment, and
     * PageChangeListener expects a bottom navigation item at each position.
     */
    val tabTitles: Array<String> =
        activity.resources.getStringArray(R.array.tabs)

    /**
     * Each call creates a new fragment, and FragmentStateAdapter keeps and restores its state.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FeatureFragment()
            1 -> SecurityFragment()
            2 -> IntrudersPhotosFragment()
            3 -> SettingsFragment()
            else -> FeatureFragment()
        }
    }

    override fun getItemCount(): Int = tabTitles.size
}
