/*
 * Checks that addCaptureCallback unwraps a SessionCallbackAdapter of NativeCaptureCallback
 * wrappers into the platform callbacks they hold.
 */
package app.camera

import android.hardware.camera2.CameraCaptureSession
import capture.SessionCallbackAdapter
import org.junit.Assert.assertEquals
import org.junit.Test

class CaptureCallbacksTest {
    @Test
    fun aCombinedCallbackContributesEachCallbackItWraps() {
        val first = object : CameraCaptureSession.CaptureCallback() {}
        val second = object : CameraCaptureSession.CaptureCallback() {}
        val combined = SessionCallbackAdapter(listOf(NativeCaptureCallback(first), NativeCaptureCallback(second)))
        val platform = mutableListOf<CameraCaptureSession.CaptureCallback>()
        CaptureCallbacks.addCaptureCallback(combined, platform)
        // List equality compares element by element, so the platform callbacks must come out in
        // the wrapped order.
        assertEquals(listOf(first, second), platform)
    }
}
