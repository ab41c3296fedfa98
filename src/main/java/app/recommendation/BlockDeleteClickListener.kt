/*
 * Selects the browser-protection tab and broadcasts ACTION_VIBRATION carrying the
 * recommended-function extra. It then stores featureIndex as the reached step and redraws the
 * card, with the analytics event logged last.
 */
package app.recommendation

import analytics.AnalyticsLogger
import android.content.Intent
import android.view.View
import com.belsatec.applock.free.protector.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Card step 2: shows the settings page and asks it (RecommendedFunctionReceiver) to point at the
 * uninstall-protection row, then moves the card on.
 */
class BlockDeleteClickListener(
    private val fragment: RecommendationFragment,
    private val featureIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = fragment.requireActivity()
        // If the activity has no view with this id, the ?. call skips the tab switch and the
        // remaining steps still run.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)?.selectedItemId = R.id.item_browser_protection
        // setPackage limits delivery to receivers inside this app, so other apps never see this
        // broadcast.
        activity.sendBroadcast(
            Intent("ACTION_VIBRATION")
                .putExtra("EXTRA_RECOMMENDED_FUNCTION", "RECOMMENDED_BLOCK_UNINSTALLING")
                .setPackage(activity.packageName)
        )
        fragment.viewModel.saveFeatureStep(featureIndex)
        fragment.showRecommendation()
        AnalyticsLogger.logEvent(fragment.requireContext(), "event_click_recommend_block_delete", null)
    }
}
