// Stand-in for Stetho (com.facebook.stetho, the Chrome DevTools bridge for debugging): not started here.
package com.facebook.stetho

import android.content.Context

object Stetho {
    @JvmStatic
    fun initializeWithDefaults(context: Context) {}
}
