package app.recommend

import android.view.View
import com.veltelix.ads.NativeAdView
import com.veltelix.ads.ads.veltelix.NativeApp

/** The install button: opens the recommended app, or its store page when it is not installed. */
class InstallClickListener(
    private val nativeAdView: NativeAdView,
    private val ad: RecommendationAd,
    private val app: NativeApp
) : View.OnClickListener {
    override fun onClick(v: View?) = ad.openApp(nativeAdView, app)
}

/** A click on the card does the same as the install button. */
class CardClickListener(
    private val nativeAdView: NativeAdView,
    private val ad: RecommendationAd,
    private val app: NativeApp
) : View.OnClickListener {
    override fun onClick(v: View?) = ad.openApp(nativeAdView, app)
}
