/*
 * Builds one Repository and one AnalyticsTracker lazily, each on first access.
 */
package app.injection

import android.content.Context

class ServiceLocator(private val context: Context) {
    val repository by lazy {
        Repository()
    }

    val analyticsTracker: AnalyticsTracker by lazy {
        AnalyticsTracker(context)
    }
}
