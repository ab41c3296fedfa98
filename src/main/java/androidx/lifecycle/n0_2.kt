/*
 * Groups small static helpers with an extractor factory: a view-model creation shortcut, run
 * reason code lookups, string joining, a frozen map copy, and two extractor list builders that
 * hand off to other classes.
 */
package androidx.lifecycle

import android.net.Uri
import com.applovin.exoplayer2.e.Extractor
import com.applovin.exoplayer2.e.ExtractorsFactory
import com.applovin.exoplayer2.e.b0_2
import com.applovin.exoplayer2.e.i.ac_2
import util.EnumUtil
import viewmodel.CreationExtras
import java.util.Collections
import java.util.HashMap

object n0_2 : ExtractorsFactory {
    // The extras are ignored; creation falls back to the plain factory method.
    @JvmStatic
    fun <T : ViewModel> a(factory: ViewModelProvider.Factory, modelClass: Class<T>, extras: CreationExtras): T {
        return factory.create(modelClass)
    }

    // All run reason codes, numbered from 1.
    @JvmStatic
    fun b(): IntArray {
        return EnumUtil.values(3)
    }

    @JvmStatic
    fun c(first: String?, second: String?): String {
        // Kotlin's plus on a nullable string writes a null operand as the text "null", so c(null,
        // "x") returns "nullx".
        return first + second
    }

    @JvmStatic
    fun <K, V> d(map: HashMap<K, V>): Map<K, V> {
        // The HashMap copy is taken first, so later changes to the caller's map never show through
        // the read-only view.
        return Collections.unmodifiableMap(HashMap(map))
    }

    // Name of a run reason code.
    @JvmStatic
    fun e(code: Int): String {
        if (code == 1) {
            return "INITIALIZE"
        }
        if (code == 2) {
            return "SWITCH_TO_SOURCE_SERVICE"
        }
        if (code == 3) {
            return "DECODE_DATA"
        }
        // Codes other than 1, 2 or 3 give the four-letter string "null", never a Kotlin null.
        return "null"
    }

    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        return b0_2.a(this, uri, map)
    }

    override fun createExtractors(): Array<Extractor> {
        return ac_2.e()
    }
}
