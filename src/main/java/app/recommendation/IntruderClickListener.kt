package app.recommendation

import analytics.AnalyticsLogger
import android.view.View
import com.belsatec.applock.free.protector.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Card step 3: shows the intruders page, where capture is switched on, then moves the card on. */
class IntruderClickListener(
    private val fragment: RecommendationFragment,
    private val featureIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigation)?.selectedItemId =
            R.id.item_intruder_selfie
        fragment.viewModel.saveFeatureStep(featureIndex)
        fragment.showRecommendation()
        AnalyticsLogger.logEvent(fragment.requireContext(), "event_click_recommend_intruder_capture", null)
    }
}
