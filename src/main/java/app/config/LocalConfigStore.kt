/*
 * Answers string lookups from one c_2 instance, created lazily and shared by every
 * LocalConfigStore. On first use a lookup builds the h1_2 resolver, then searches its cache by the
 * m1_2.d scope and falls back to its defaults. A found entry is turned into text: plain entries
 * are returned as a String, and locale entries are picked from a JSON object by the device locale.
 * Null is returned when no entry or no raw value is found.
 */
package app.config

import app.misc.yf_2
import java.util.Locale
import m6.c_2
import n6.b_2
import n6.h1_2
import n6.i1_2
import n6.m1_2
import n6.n1_2
import org.json.JSONObject

class LocalConfigStore : ConfigSource {
    private val configLazy = lazy(LocalConfigInstanceFactory)

    override fun getString(key: String?): String? {
        val config = configLazy.value
        val configCore = config.a
        // The resolver is built once, after configCore.l() runs, and is reused by later calls.
        if (configCore.k == null) {
            configCore.l()
            configCore.k = h1_2(configCore.l, configCore.m)
        }
        val resolver = configCore.k
        val scope = m1_2.d
        val cache = resolver.b
        var value: String? = null
        // Without a scope every cached scope is searched in turn
        var entry: i1_2? = if (scope == null) {
            // The first scope map holding a non-null entry for key wins, in the map's iteration
            // order.
            cache.b.values.firstNotNullOfOrNull { it[key] }
        } else {
            cache.b[scope]?.get(key)
        }
        if (entry == null) {
            val defaults = resolver.a.e as n1_2?
            entry = if (defaults == null) null else defaults.f[key]
        }
        if (entry != null) {
            val raw = entry.b
            if (raw != null) {
                if (entry.a == i1_2.a_2.Locale) {
                    // Locale strings are captured once into static fields, so every later lookup
                    // reuses the default locale seen at the first locale lookup.
                    if (i1_2.c == null) {
                        i1_2.c = Locale.getDefault().toString()
                        i1_2.d = Locale.getDefault().language
                    }
                    // Localized values: full locale first, then language, then "default"
                    val localized = entry.b as JSONObject
                    // For default locale en_US and {"en":"Hi","default":"Yo"}, en_US is absent, so
                    // the language key en gives Hi.
                    val exact = localized.optString(i1_2.c, null)
                    value = exact ?: localized.optString(i1_2.d, null)
                    if (value == null) {
                        value = localized.optString("default")
                    }
                } else {
                    // Non-locale entries must hold a String; any other type makes this cast throw
                    // ClassCastException.
                    value = raw as String
                }
            }
        }
        return value
    }

    private object LocalConfigInstanceFactory : () -> c_2 {
        override operator fun invoke(): c_2 {
            // Locking on the class means concurrent first calls create only one shared instance.
            synchronized(c_2::class.java) {
                if (c_2.b == null) {
                    // When b_2.k is unset, yf_2.a is called with a message, but the instance is
                    // still created.
                    if (!b_2.k.get()) {
                        yf_2.a(6, "FlurryConfig", "Flurry SDK must be initialized before starting config")
                    }
                    c_2.b = c_2()
                }
                return c_2.b
            }
        }
    }
}
