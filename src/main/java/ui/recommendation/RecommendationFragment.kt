/*
 * Hosts a recommendation screen: it inflates its layout, logs a view event, and places a child
 * recommendation fragment into its container. A close button and a hidden remove-ads button get
 * click listeners built around this fragment, and an activity launcher is registered at
 * construction with a callback that holds this fragment.
 */
package ui.recommendation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.belsatec.applock.free.protector.R
import activity.result.PassThroughIntentContract
import app.recommendation2.RecommendationFragment as ChildRecommendationFragment
import app.intercept.FinishCallback
import analytics.AnalyticsLogger

class RecommendationFragment : Fragment() {

    /**
     * Registered in a property initializer, so it runs during construction, which the Activity
     * Result API requires to happen before the fragment is created.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        PassThroughIntentContract(),
        FinishCallback(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_recommendation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        AnalyticsLogger.logEvent(context, "osv_recommendation_fragment", null)

        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // at the cost of the change being lost if state is restored.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, ChildRecommendationFragment())
            .commitAllowingStateLoss()

        // The !! throws if the layout has no view with this id.
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)!!
        ivClose.setOnClickListener(CloseListener(this))

        val ivRemoveAd = view.findViewById<ImageView>(R.id.ic_remove_ads)!!
        // Hidden here, but its listener is still attached, so it responds if made visible
        // elsewhere.
        ivRemoveAd.visibility = View.GONE
        ivRemoveAd.setOnClickListener(RemoveAdsListener(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
