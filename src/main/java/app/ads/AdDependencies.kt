/*
 * Bundles a context with a lazily built empty map and banner loader.
 */
package app.ads

import android.content.Context

class AdDependencies(val context: Context) {
    val cache = lazy { HashMap<Any, Any>() }
    val repository:Lazy<BannerAdLoader> = lazy { BannerAdLoader(context) }
}
