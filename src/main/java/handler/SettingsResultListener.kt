package handler

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.settings.SettingsFragment
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.ui.main.MainActivity
import com.belsatec.applock.free.protector.ui.securityquestion.SecurityQuestionActivity

/**
 * "Go to setting" from a recommendation: the settings page and its navigation item, then the
 * action the bundle's "function" names (the security question, or the block-delete switch of the
 * settings page, tagged "f3" by the pager).
 */
class SettingsResultListener(private val activity: MainActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        activity.binding.viewPager.currentItem = 3
        activity.binding.bottomNav.selectedItemId = R.id.item_browser_protection
        when (result.getString("function")) {
            "RECOMMEND_SECURITY_QUESTION" ->
                activity.startActivity(Intent(activity, SecurityQuestionActivity::class.java))
            "RECOMMEND_BLOCK_DELETE" -> activity.binding.viewPager.post {
                val settings = activity.supportFragmentManager.findFragmentByTag("f3") as? SettingsFragment
                if (settings != null && !settings.binding.blockDeleteSwitch.isChecked) {
                    settings.binding.blockDeleteSwitch.performClick()
                }
            }
        }
    }
}
