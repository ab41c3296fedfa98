// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served on Maven
// Central): events are written to the log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "event $name ${params?.keySet()?.associateWith { params.get(it) } ?: ""}")
    }

    companion object {
        private val shared = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = shared
    }
}
