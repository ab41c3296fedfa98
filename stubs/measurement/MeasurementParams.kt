// Stand-in for the request classes of androidx.privacysandbox.ads' measurement API as this copy names them (not served here).
package measurement

import android.adservices.measurement.WebSourceRegistrationRequest
import android.net.Uri
import android.view.InputEvent
import java.time.Instant

class DeletionParams(
    val deletionMode: Int,
    val matchBehavior: Int,
    val start: Instant = Instant.MIN,
    val end: Instant = Instant.MAX,
    val originUris: List<Uri> = emptyList(),
    val domainUris: List<Uri> = emptyList()
)

class WebSourceParams(
    val registrationUri: Uri,
    val inputEvent: InputEvent? = null,
    val verifiedDestination: Uri? = null,
    val isDebugKeyAllowed: Boolean = false
)

class WebTriggerParams(val registrationUri: Uri)

/** The Android 15 platform builder (android-all here) has no debug-key flag: it is dropped. */
internal fun WebSourceRegistrationRequest.Builder.setDebugKeyAllowed(allowed: Boolean): WebSourceRegistrationRequest.Builder = this
