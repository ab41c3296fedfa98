package ads

import android.content.Context
import com.veltelix.ads.NativeAdView

/** One native ad: loaded once, then bound into a NativeAdView. */
interface NativeAdLoader {
    fun load(context: Context, adListener: LoadListener): NativeAdLoader
    fun bindView(nativeAdView: NativeAdView)
}

interface LoadListener {
    fun onSuccess(ad: NativeAdLoader)
    fun onError(message: String?)
}
