/*
 * Checks the recommendation card on MainActivity's home page as it steps through its suggestions.
 * With the security question saved first, the card opens on the battery-optimisation description.
 * Each press of the positive button starts that step's action, moves the text on to the next
 * suggestion and stores the progress under KEY_FEATURE_RECOMMENDATION.
 */
package app.recommendation

import android.os.Looper
import app.ui.listener.SecurityQuestionViewModel
import applock.model.AppLockerPreferences
import com.belsatec.applock.free.protector.FreshProcess
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.ui.main.MainActivity
import features.FeatureFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecommendationCardTest {
    @get:Rule val process = FreshProcess()
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun cardOnTheHomePageSkipsADoneStepAndMovesOnAfterItsButton() {
        // The security question is already set, so the card starts at battery optimisation.
        SecurityQuestionViewModel(AppLockerPreferences(app)).saveSecurityQuestion(Pair(1, "blue"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling the main looper lets the home fragment and its child card finish attaching before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<FeatureFragment>().single()
        val card = home.childFragmentManager.fragments.filterIsInstance<RecommendationFragment>().single()
        assertEquals(app.getString(R.string.description_battery_optimization), card.binding.contentText.text.toString())

        card.binding.positiveButton.performClick()
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", shadowOf(main).nextStartedActivity.action)
        assertEquals(app.getString(R.string.description_block_delete), card.binding.contentText.text.toString())
        // Read through a new preferences object, so the progress is checked in storage and not
        // only in the card's memory.
        assertEquals(2, AppLockerPreferences(app).sharedPreferences.getInt("KEY_FEATURE_RECOMMENDATION", 0))

        // Uninstall protection: the settings page comes up and the card moves to intruder capture.
        card.binding.positiveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The uninstall-protection step moves the view pager to page 3 instead of starting an
        // activity.
        assertEquals(3, main.binding.viewPager.currentItem)
        assertEquals(app.getString(R.string.recommend_intruder_content_text), card.binding.contentText.text.toString())
    }
}
