/*
 * Lists ad networks keyed by short names. fromName matches case-insensitively and returns null for
 * a null or unknown name.
 */
package app.ads

import java.util.Locale

enum class AdNetwork(val adName: String) {
    ADMOB("admob"),
    AD_MANAGER("adx"),
    MINTEGRAL("mintegral"),
    IRONSOURCE("ironsource"),
    VELTELIX("veltelix");

    companion object {
        fun fromName(name: String?): AdNetwork? {
            if (name == null) return null
            return values().firstOrNull { it.adName.lowercase(Locale.getDefault()) == name.lowercase(Locale.getDefault()) }
        }
    }
}
