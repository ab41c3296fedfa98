package ui.recommendation

import android.content.Intent
import android.view.View
import com.belsatec.applock.free.protector.ui.removeads.RemoveAdsActivity

/** Remove-ads icon of the recommended-apps screen: opens the VIP screen for a result. */
class RemoveAdsListener(private val fragment: RecommendationFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activityLauncher.launch(Intent(fragment.requireContext(), RemoveAdsActivity::class.java))
    }
}
