package app.misc

import android.content.Context

/** Ad SDK handle kept by AdManager; nothing is read from it. */
class AdSdk(val context: Context)
