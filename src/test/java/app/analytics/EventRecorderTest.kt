/*
 * Checks EventRecorder against a backend that records origin and name: a named event is logged
 * with origin app, and an empty name is logged as _err with origin auto.
 */
package app.analytics

import measurement.AnalyticsBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import android.os.Bundle

class EventRecorderTest {
    @Test
    fun aNamedEventIsLoggedUnderItsNameAndAnEmptyOneAsAnError() {
        val logged = mutableListOf<String>()
        val recorder = EventRecorder(object : AnalyticsBackend() {
            override fun logInternalEvent(origin: String, name: String, params: Bundle?) {
                logged += "$origin $name"
            }
        })
        recorder.logEvent("open_vault", null, null)
        recorder.logEvent("", null, null)
        assertEquals(listOf("app open_vault", "auto _err"), logged)
    }
}
