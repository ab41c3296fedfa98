/*
 * Implements three interfaces in one class, and the companion holds shared instances plus a static
 * resume helper. zza(y03) scores an object by the string in its a field, and
 * zza(VideoLifecycleCallbacks) pauses the callbacks it is given. resumeDispatched reads an outcome
 * from an m0_2 and passes it to a d_2. When intercepted, it does so while y_2 state for the
 * context is swapped in and afterwards restored.
 */
package app.misc

import aj.h_2
import aj.y_2
import androidx.lifecycle.o0_2
import com.google.android.gms.ads.VideoController
import app.misc.gk0
import app.misc.hh0
import app.misc.is0
import app.misc.l13
import app.misc.m13
import app.misc.pz1
import app.misc.y03
import gi.d_2
import coroutines.m0_2
import coroutines.u1_2
import coroutines.v_2

class CoroutineDispatchHelper :
    is0<VideoController.VideoLifecycleCallbacks>, l13<y03>, q8.b1_2 {

    /**
     * Returns 1 for names starting with "OMX.google" or "c2.android". Otherwise, while pz1.a is
     * below 26, it returns -1 only for exactly "OMX.MTK.AUDIO.DECODER.RAW" and 0 for anything
     * else. When pz1.a is 26 or more, it returns 0.
     */
    override fun zza(o: y03): Int {
        // Reads the static field so that its class is initialized.
        m13.a
        val name = o.a
        var score = 0
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            if (pz1.a < 26) {
                if (name != "OMX.MTK.AUDIO.DECODER.RAW") {
                    return 0
                }
                score = -1
            }
        } else {
            score = 1
        }
        return score
    }

    override fun zza(): Any? {
        // Reads the static field so that its class is initialized.
        q8.d1_2.b
        return l8.mb_2.d.zza().zzb()
    }

    override fun zza(o: VideoController.VideoLifecycleCallbacks) {
        o.onVideoPause()
    }

    companion object {

        @JvmField
        var cacheLevel = 2

        @JvmField
        val emptyHolder = hh0(0)

        @JvmField
        val defaultHolder = gk0()

        /**
         * These are three separate instances, and each one implements all three interfaces.
         */
        @JvmField
        val codecFilter = CoroutineDispatchHelper()

        @JvmField
        val videoCallbacks = CoroutineDispatchHelper()

        @JvmField
        val valueSupplier = CoroutineDispatchHelper()

        @JvmStatic
        fun <T> m0_2<T>.resumeDispatched(delegate: d_2<T>, intercepted: Boolean) {
            val state = i()
            val exception = c(state)
            // The result is the value built by o0_2.c when c(state) is non-null, and f(state)
            // otherwise.
            val result: Any? = if (exception != null) o0_2.c(exception) else f(state)
            when {
                intercepted -> {
                    // When intercepted is true, delegate must be an h_2, or this cast throws
                    // ClassCastException.
                    val completion = delegate as h_2<T>
                    val continuation = completion.g
                    val countOrElement = completion.i
                    val context = continuation.context
                    val oldValue = y_2.c(context, countOrElement)
                    val undispatched: u1_2<*>? =
                        if (oldValue !== y_2.a_5) v_2.b(continuation, context, oldValue) else null
                    try {
                        completion.g.e(result)
                    } finally {
                        // The finally block puts oldValue back even if e throws. The restore is
                        // skipped only when undispatched is non-null and Z() returns false.
                        if (undispatched == null || undispatched.Z()) {
                            y_2.a(context, oldValue)
                        }
                    }
                }
                else -> delegate.e(result)
            }
        }

        @JvmStatic
        fun isOneOrTwo(value: Int): Boolean {
            return value == 1 || value == 2
        }
    }
}
