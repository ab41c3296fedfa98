/*
 * Each invocation builds a new BannerAdLoader from the stored context.
 */
package app.ads

import android.content.Context

class RepositoryProvider(private val context: Context) :
    () -> BannerAdLoader {
    override fun invoke(): BannerAdLoader {
        return BannerAdLoader(context)
    }
}
