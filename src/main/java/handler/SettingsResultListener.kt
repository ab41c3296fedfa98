package handler

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.ui.main.MainActivity

/** "Go to setting" from a recommendation: the settings page and its navigation item. */
class SettingsResultListener(private val activity: MainActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        activity.binding.viewPager.currentItem = 3
        activity.binding.bottomNav.selectedItemId = R.id.item_browser_protection
    }
}
