/*
 * Checks the more-apps path from the home page, and the VIP pager. A Koin override makes the
 * config source answer a one-app JSON list for the recommendations key and null for every other
 * key. The home page's more-apps row opens the recommendation screen, which lists that app and
 * opens its store page from the download icon. The VIP test checks that each createFragment call
 * builds a new fragment carrying its position in its arguments.
 */
package app.recommendation2

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigSource
import app.vip.VipPagerAdapter
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.ui.main.MainActivity
import com.belsatec.applock.free.protector.ui.recommendation.RecommendationActivity
import features.FeatureFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecommendedAppsTest {
    @get:Rule val process = FreshProcess()
    private val json = """[{"title":"Notes","icon_url":"i","description":"d","rate":4.5,"size":"3 MB",
        "cover_url":"c","package_name":"com.example.notes"}]"""

    @Test
    fun moreAppsFromTheHomePageListsTheRemoteConfigAppsAndOpensTheStorePage() {
        // Remote config answers the list that the console would hold.
        loadKoinModules(module(override = true) {
            // Inside a module with override = true this factory replaces any ConfigSource already
            // defined, and it is loaded before MainActivity starts so the screens get it.
            factory<ConfigSource> { object : ConfigSource {
                override fun getString(key: String?): String? = if (key == "recommendations") json else null
            } }
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<FeatureFragment>().single()
        home.requireView().findViewById<View>(R.id.settingMoreApp)!!.performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(RecommendationActivity::class.java.name, open.component!!.className)

        // The intent MainActivity started is passed on, so the recommendation screen gets the same
        // extras.
        val screen = Robolectric.buildActivity(RecommendationActivity::class.java, open).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.recycleViewRecommendedApp)!!
        // RecyclerView binds no rows until it is measured and laid out; the 1080 by 1920 bounds
        // leave room for the one row.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Notes", row.findViewById<android.widget.TextView>(R.id.textAppTitle)!!.text.toString())
        row.findViewById<View>(R.id.imageDownload)!!.performClick()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link is built from the package_name given in the JSON.
        assertEquals("market://details?id=com.example.notes", store.dataString)
    }

    @Test
    fun vipPagesAreNewFragmentsForEachPosition() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = VipPagerAdapter(activity)
        val first = adapter.createFragment(1)
        // assertNotSame compares identity, so handing back a cached fragment would fail here.
        assertNotSame(first, adapter.createFragment(1))
        assertEquals(1, first.requireArguments().getInt("KEY_FEATURE"))
        assertEquals(4, adapter.itemCount)
    }
}
