/*
 * Each invocation builds a new NativeAdManager from the stored context.
 */
package app.ads

import android.content.Context

class OpenAppProvider(private val context: Context) :
    () -> NativeAdManager {
    override fun invoke(): NativeAdManager {
        return NativeAdManager(context)
    }
}
