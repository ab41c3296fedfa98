// Stand-in for AppsFlyer ad revenue (com.appsflyer:adrevenue); AppsFlyerLib is never started in
// the app, so nothing is sent.
package com.appsflyer.adrevenue

import android.app.Application

class AppsFlyerAdRevenue private constructor(val application: Application) {
    class Builder(private val application: Application) {
        fun build() = AppsFlyerAdRevenue(application)
    }

    companion object {
        @JvmStatic
        fun initialize(adRevenue: AppsFlyerAdRevenue) {}
    }
}
