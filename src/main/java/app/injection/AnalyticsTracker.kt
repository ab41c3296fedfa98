/*
 * Holds a context and creates the FirebaseAnalytics instance for it only when `analytics` is first
 * read.
 */
package app.injection

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker(private val context: Context) {
    val analytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context)
    }

}
