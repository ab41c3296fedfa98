/*
 * Logs the remove-ads click to analytics under a fixed event name, then opens RemoveAdsActivity
 * over MainActivity; the logging runs before the new screen starts.
 */
package mainscreen

import analytics.AnalyticsLogger
import android.content.Intent
import android.view.View
import com.belsatec.applock.free.protector.ui.main.MainActivity
import com.belsatec.applock.free.protector.ui.removeads.RemoveAdsActivity

/** The remove-ads image of the main toolbar: opens the VIP screen. */
class FirstImageClickListener(private val activity: MainActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsLogger.logEvent(activity, "event_click_remove_ads_main", null)
        activity.startActivity(Intent(activity, RemoveAdsActivity::class.java))
    }
}
