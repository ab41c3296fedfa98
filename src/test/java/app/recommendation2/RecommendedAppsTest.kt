package app.recommendation2

import androidx.fragment.app.FragmentActivity
import app.config.ConfigSource
import app.vip.VipPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecommendedAppsTest {
    @get:Rule val process = FreshProcess()
    private val json = """[{"title":"Notes","icon_url":"i","description":"d","rate":4.5,"size":"3 MB",
        "cover_url":"c","package_name":"com.example.notes"}]"""

    @Test
    fun recommendedAppsAreReadFromRemoteConfig() {
        val config = object : ConfigSource {
            override fun getString(key: String?): String? = if (key == "recommendations") json else null
        }
        val repository = RecommendationRepositoryImpl(RuntimeEnvironment.getApplication(), config)
        val apps = repository.getRecommendedApps()
        assertEquals(1, apps.size)
        assertEquals("com.example.notes", apps[0].packageName)
        assertEquals(4.5f, apps[0].rate)
        // Not installed on the test device, so it is also offered as not installed.
        assertEquals(apps, repository.getNotInstalledApps())
    }

    @Test
    fun vipPagesAreNewFragmentsForEachPosition() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = VipPagerAdapter(activity)
        val first = adapter.createFragment(1)
        assertNotSame(first, adapter.createFragment(1))
        assertEquals(1, first.requireArguments().getInt("KEY_FEATURE"))
        assertEquals(4, adapter.itemCount)
    }
}
