package ui.recommendation

import android.view.View

/** Close icon of the recommended-apps screen. */
class CloseListener(private val fragment: RecommendationFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().finish()
    }
}
