// Stand-in for SoLoader (com.facebook.soloader, native library loader): nothing in the app loads a
// native library through it, so init does nothing.
package com.facebook.soloader

import android.content.Context

object SoLoader {
    @JvmStatic
    fun init(context: Context, nativeExopackage: Boolean) {}
}
