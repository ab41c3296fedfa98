/*
 * Each invocation builds a fresh AdDependencies around the stored context.
 */
package app.ads

import android.content.Context

class AdDependenciesProvider(private val context: Context) :
    () -> AdDependencies {
    override fun invoke(): AdDependencies {
        return AdDependencies(context)
    }
}
