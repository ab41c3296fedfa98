// Stand-in for the minified helper class androidx.fragment.app.w the app's merged callback class
// calls: i is fragment-ktx's setFragmentResult; h is the ad-revenue report of a paid event, whose
// analytics backend is not available, so the value is written to the log.
package androidx.fragment.app

import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.rewarded.RewardedAd

object w {
    @JvmStatic
    fun h(ad: RewardedAd, adValue: AdValue) {
        Log.d("AdValue", "paid ${adValue.valueMicros} ${adValue.currencyCode}")
    }

    @JvmStatic
    fun i(fragment: Fragment, requestKey: String, result: Bundle) = fragment.setFragmentResult(requestKey, result)
}
