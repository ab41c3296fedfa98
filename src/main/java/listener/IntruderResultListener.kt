/*
 * Handles the "go to intruder" result by moving MainActivity's pager to page 2 and selecting the
 * matching bottom navigation item, so both show the same page; the bundle is not read.
 */
package listener

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.ui.main.MainActivity

/** "Go to intruder": the intruders page and its navigation item. */
class IntruderResultListener(private val activity: MainActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        activity.binding.viewPager.currentItem = 2
        activity.binding.bottomNav.selectedItemId = R.id.item_intruder_selfie
    }
}
