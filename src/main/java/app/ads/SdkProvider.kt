/*
 * Each invocation builds a new InterstitialAdLoader from the stored context.
 */
package app.ads

import android.content.Context

class SdkProvider(private val context: Context) :
    () -> InterstitialAdLoader {
    override fun invoke(): InterstitialAdLoader {
        return InterstitialAdLoader(context)
    }
}
