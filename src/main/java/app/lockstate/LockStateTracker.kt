package app.lockstate

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context

/** The foreground app, read from the usage-stats events (needs usage access). */
class LockStateTracker(private val context: Context) {

    private var lastQueryTime = 0L
    private var foregroundPackage: String? = null

    /** The package of the activity that last came to the foreground, or null when unknown. */
    fun foregroundPackage(): String? {
        val usageStatsManager =
            context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return foregroundPackage
        val now = System.currentTimeMillis()
        val from = if (lastQueryTime == 0L) now - 60_000L else lastQueryTime
        val events = usageStatsManager.queryEvents(from, now) ?: return foregroundPackage
        val event = UsageEvents.Event()
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                foregroundPackage = event.packageName
            }
        }
        lastQueryTime = now
        return foregroundPackage
    }
}
