package intruders

import android.app.Application
import org.robolectric.RuntimeEnvironment
import applock.model.AppLockerPreferences
import com.belsatec.applock.free.protector.service.CameraService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntrudersPageTest {
    @get:Rule val process = FreshProcess()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = AppLockerPreferences(app)

    @Test
    fun captureSwitchIsStoredAndShownAgain() {
        IntrudersViewModel(app, prefs).setGuideVisible(true)
        assertTrue(prefs.isCameraEnabled())
        assertEquals(true, IntrudersViewModel(app, prefs).guideVisible.value)
        IntrudersViewModel(app, prefs).setCaptureEnabled(false)
        assertFalse(prefs.isCameraEnabled())
        assertEquals(false, IntrudersViewModel(app, prefs).guideVisible.value)
    }

    @Test
    fun photosAreListedNewestFirst() {
        val old = CameraService.savePhoto(app, byteArrayOf(1), "com.a").apply { setLastModified(1_000L) }
        val new = CameraService.savePhoto(app, byteArrayOf(2), "com.b").apply { setLastModified(2_000L) }
        val vm = IntrudersViewModel(app, prefs)
        vm.refresh()
        assertEquals(listOf(new.absolutePath, old.absolutePath), vm.intruderState.value!!.intruders.map { it.filePath })
    }
}
