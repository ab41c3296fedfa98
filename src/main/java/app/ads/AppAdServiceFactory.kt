/*
 * Builds AdsSetup from the stored context the first time AdManager's lazy field is read.
 */
package app.ads

import android.content.Context
import kotlin.jvm.internal.Lambda

class AppAdServiceFactory constructor(private val context: Context) : Lambda<AdsSetup>(0), () -> AdsSetup {
    override fun invoke(): AdsSetup {
        return AdsSetup(context)
    }
}
