/*
 * A click first logs the exit analytics event through the overlay's context and then asks the
 * overlay to remove itself.
 */
package app.overlay

import analytics.AnalyticsLogger
import android.view.View

/** Closes the suggestion card. */
class ExitClickListener(private val overlay: SuggestLockOverlay, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsLogger.instance.logEvent(overlay.context, "event_click_exit_suggest_locking", null)
        overlay.removeOverlay()
    }
}
