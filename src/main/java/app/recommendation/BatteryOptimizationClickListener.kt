/*
 * Handles a tap on the battery-optimization card: on API 23 and up it asks the system to exempt
 * this package if it is not yet exempt, then records the step and refreshes the card.
 */
package app.recommendation

import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.view.View

class BatteryOptimizationClickListener(
  private val fragment: RecommendationFragment,
  private val featureIndex: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val pckName = fragment.requireContext().packageName
      val pm = fragment.requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
      if (!pm.isIgnoringBatteryOptimizations(pckName)) {
        val intent = Intent()
        intent.action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
        intent.data = Uri.parse("package:$pckName")
        fragment.startActivity(intent)
      }
    }
    // Runs without waiting for the settings screen to return, so the step is saved as done whether
    // or not the user grants the exemption.
    fragment.viewModel.saveFeatureStep(featureIndex)
    fragment.showRecommendation()
    AnalyticsLogger.logEvent(fragment.requireContext(), "event_click_recommend_optimize_pin", null)

  }

}
