/*
 * Builds a RewardedAdManager from the stored context the first time AdManager reads its lazy
 * reward field.
 */
package app.ads

import android.content.Context
import kotlin.jvm.internal.Lambda

class RewardManagerFactory constructor(private val context: Context) : Lambda<RewardedAdManager>(0), () -> RewardedAdManager {
    override fun invoke(): RewardedAdManager {
        return RewardedAdManager(context)
    }
}
