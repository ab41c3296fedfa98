package app.ads

import adconfig.AdConfigHolder
import adconfig.AdItem
import ads.NativeAdLoader
import android.content.Context
import android.view.View
import com.veltelix.ads.NativeAdView

/**
 * Loads native ads per placement and keeps one ready ad per placement.
 */
class NativeAdManager(context: Context) {
    val config: AdConfigHolder = AdConfigHolder.getInstance(context)

    val loadedAds: MutableMap<String, NativeAdLoader> = HashMap()

    fun load(context: Context, placement: String, callback: ResultCallback<NativeAdLoader?>?) {
        val items = config.config?.placements?.get(placement)
        if (!config.isEnabled() || items == null) {
            callback?.onFailure(Exception("native ads are not configured for $placement"))
            return
        }
        loadNext(context, placement, items.filter { it.enabled }.toMutableList(), callback)
    }

    /** No native-ad network is available in this build, so every configured unit fails in turn. */
    private fun loadNext(context: Context, placement: String, items: MutableList<AdItem>, callback: ResultCallback<NativeAdLoader?>?) {
        items.clear()
        callback?.onFailure(Exception("no native ad for $placement"))
    }

    /** Binds the ready ad into view, or hides view and starts a load. */
    fun show(context: Context, placement: String, reload: Boolean, view: NativeAdView) {
        val ad = loadedAds.remove(placement)
        if (ad == null) {
            view.visibility = View.GONE
            load(context, placement, null)
            return
        }
        view.visibility = View.VISIBLE
        ad.bindView(view)
        if (reload) {
            load(context, placement, null)
        }
    }
}
