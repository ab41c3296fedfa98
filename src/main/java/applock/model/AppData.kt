/*
 * Holds one app's label, package, icon and system-app flag.
 */
package applock.model

import android.graphics.drawable.Drawable

data class AppData (
    val appName: String,
    val packageName: String,
    val appIconDrawable: Drawable,
    val isSystemApp: Boolean
)
