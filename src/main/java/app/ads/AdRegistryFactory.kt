/*
 * Builds an AdRegistry from the stored context the first time AdManager's lazy field is read.
 */
package app.ads

import android.content.Context
import kotlin.jvm.internal.Lambda

class AdRegistryFactory constructor(private val appContext: Context) : Lambda<AdRegistry>(0), () -> AdRegistry {
    override fun invoke(): AdRegistry {
        return AdRegistry(appContext)
    }
}
