package intro

import analytics.AnalyticsLogger
import android.view.View
import com.belsatec.applock.free.protector.ui.intro.IntroActivity
import com.belsatec.applock.free.protector.ui.newpattern.CreateNewPatternActivity

/**
 * "Get started" on the intro: pattern creation in first-setup mode (not a password change, apps
 * still to choose), then the intro closes.
 */
class StartClickListener(private val activity: IntroActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsLogger.logEvent(activity, "osv_intro_click_get_started", null)
        activity.startActivity(CreateNewPatternActivity.createIntent(activity, false, true))
        activity.finish()
    }
}
