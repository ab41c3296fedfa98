/*
 * Supplies four VIP feature pages to a ViewPager2, creating a new VipFeatureFragment for each
 * position requested.
 */
package app.vip

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class VipPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // Positions 1 to 3 map to the same feature index, while 0 and any other value give feature
        // 0.
        return when (position) {
            1 -> VipFeatureFragment.newInstance(1)
            2 -> VipFeatureFragment.newInstance(2)
            3 -> VipFeatureFragment.newInstance(3)
            else -> VipFeatureFragment.newInstance(0)
        }
    }

    /**
     * These four instances are built with the adapter and are separate from the fragments that
     * createFragment returns.
     */
    val firstFeature = VipFeatureFragment.newInstance(0)
    val secondFeature = VipFeatureFragment.newInstance(1)
    val thirdFeature = VipFeatureFragment.newInstance(2)
    val fourthFeature = VipFeatureFragment.newInstance(3)

    override fun getItemCount(): Int = 4

}
