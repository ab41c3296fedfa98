package app.events

import android.content.Context

/** Analytics event names derived from where an event happens. */
object EventNames {
    /** Names the component showing the native lock ad, kept within the 40 characters an event name may have. */
    fun forContext(context: Context): String =
        ("native_lock_" + context.javaClass.simpleName).replace(Regex("[^A-Za-z0-9_]"), "_").take(40)
}
