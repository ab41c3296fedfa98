/*
 * Builds an InterstitialManager from the stored context the first time AdManager reads its lazy
 * interstitial field.
 */
package app.ads

import android.content.Context
import kotlin.jvm.internal.Lambda

class InterstitialManagerFactory constructor(private val appContext: Context) : Lambda<InterstitialManager>(0), () -> InterstitialManager {
    override fun invoke(): InterstitialManager {
        return InterstitialManager(appContext)
    }
}
