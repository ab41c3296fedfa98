package analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's one analytics logger: each event goes to Firebase Analytics with its parameters as
 * strings. Logging never throws into the caller.
 */
object AnalyticsLogger {
    @JvmField
    val instance: AnalyticsLogger = this

    @JvmOverloads
    fun logEvent(context: Context, name: String, params: Map<String, *>? = null) {
        try {
            val bundle = Bundle()
            params?.forEach { (key, value) -> bundle.putString(key, value?.toString()) }
            FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
        } catch (e: Exception) {
            Log.w("AnalyticsLogger", "event $name not logged", e)
        }
    }

    fun log(context: Context, name: String, params: Map<String, String>) {
        logEvent(context, name, params)
    }
}
