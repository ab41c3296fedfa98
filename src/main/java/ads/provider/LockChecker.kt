/*
 * Declares one query that reports, for a given context, whether locking is currently active.
 */
package ads.provider

import android.content.Context

interface LockChecker {
    fun isLocked(context: Context): Boolean
}
