// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not on Maven
// Central): recorded exceptions are written to the log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {}

    fun recordException(throwable: Throwable) {
        Log.w("FirebaseCrashlytics", "recorded", throwable)
    }

    companion object {
        private val shared = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
