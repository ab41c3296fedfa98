/*
 * The step is saved and the card redrawn as soon as the security-question screen is started,
 * whatever the user then does there. The analytics event is logged after both.
 */
package app.recommendation

import analytics.AnalyticsLogger
import android.content.Intent
import android.view.View
import com.belsatec.applock.free.protector.ui.securityquestion.SecurityQuestionActivity

/** Card step 0: opens the security-question screen, then moves the card on. */
class SecurityQuestionClickListener(
    private val fragment: RecommendationFragment,
    private val featureIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.startActivity(Intent(fragment.requireContext(), SecurityQuestionActivity::class.java))
        fragment.viewModel.saveFeatureStep(featureIndex)
        fragment.showRecommendation()
        AnalyticsLogger.logEvent(fragment.requireContext(), "event_click_recommend_security_question", null)
    }
}
