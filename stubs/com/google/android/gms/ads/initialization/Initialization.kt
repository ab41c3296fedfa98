// Stand-in for the Google Mobile Ads initialisation callback types (play-services-ads, not on
// Maven Central).
package com.google.android.gms.ads.initialization

class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
