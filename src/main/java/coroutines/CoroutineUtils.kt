/*
 * Gathers unrelated helpers in one class and its companion. The instance method d turns a
 * serialized AES-GCM-SIV key format into key parameters, rejecting any other type URL, non-zero
 * versions and key sizes other than 16 or 32 bytes. The companion holds the MPEG audio lookup
 * tables used by getFrameSize. That method checks a 32-bit frame header with isValidFrameHeader
 * and then reads its bit fields. The companion also has small helpers for dependency injection,
 * editor hints, rethrowing fatal errors, debug strings, binder identity and null-safe equality.
 */
package coroutines

import app.camera.o2_2
import android.os.Binder
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.google.android.gms.ads.internal.overlay.zzo
import app.misc.bf2
import app.misc.ej2
import app.misc.ff_2
import app.misc.fg2
import app.misc.hh0
import app.misc.id2
import app.misc.ih_2
import app.misc.is0
import app.misc.kg2
import app.misc.pd2
import app.misc.qd2
import app.misc.v41
import app.misc.xm
import app.misc.zm2
import app.misc.zn2
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import kotlin.coroutines.Continuation
import l8.db_2
import l8.j5_2
import n6.c3_2

class CoroutineUtils : is0, bf2, q8.b1_2 {

    @Throws(GeneralSecurityException::class)
    override fun d(serialization: kg2, access: ih_2): c3_2 {
        // The cast throws ClassCastException for any other kg2 implementation.
        val format = serialization as fg2
        qd2.a
        if (!format.a.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters")
        }
        try {
            // From here on, a zn2 parse failure is rethrown as GeneralSecurityException with a
            // fixed message.
            val keyFormat = ej2.C(format.c, zm2.c)
            if (keyFormat.z() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            // The size is the raw key length in bytes, so 16 and 32 are the only accepted values;
            // 24, for example, is rejected.
            val size = keyFormat.D().i()
            if (size != 16 && size != 32) {
                throw InvalidAlgorithmParameterException(
                    String.format(
                        "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                        Integer.valueOf(size)
                    )
                )
            }
            val keySize: Int? = size
            val variant = qd2.a(format.e)
            if (keySize == null) {
                throw GeneralSecurityException("Key size is not set")
            }
            val parameters = pd2(keySize, variant)
            // The builder receives the parameters, the key bytes wrapped by ff_2.c and format.f
            // before builder.a() produces the result.
            val builder = id2()
            builder.a = parameters
            builder.b = ff_2.c(keyFormat.D().e())
            builder.c = format.f
            return builder.a()
        } catch (e: zn2) {
            throw GeneralSecurityException("Parsing AesGcmSivKey failed")
        }
    }

    override fun zza_3(): Any? {
        q8.d1_2.b
        return db_2.d.zza().zzb()
    }

    override fun zza_2(o: Any?) {
        (o as zzo).zzbx()
    }

    companion object {
        @JvmField
        val MIME_TYPES = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")

        /**
         * Indexed by the header's two-bit sampling rate index. Index 3 never reaches this table
         * because getFrameSize rejects it first, and getFrameSize divides these rates by 2 or 4
         * for versions other than 3.
         */
        @JvmField
        val SAMPLING_RATES = intArrayOf(44100, 48000, 32000)

        /**
         * Each bitrate table holds 14 values in bits per second for header bitrate indices 1 to
         * 14, read at bitrateIndex - 1; indices 0 and 15 are rejected before any table is read.
         */
        @JvmField
        val BITRATES_V1_L1 = intArrayOf(
            32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000,
            384000, 416000, 448000
        )

        @JvmField
        val BITRATES_V2_L1 = intArrayOf(
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000,
            192000, 224000, 256000
        )

        @JvmField
        val BITRATES_V1_L2 = intArrayOf(
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000,
            256000, 320000, 384000
        )

        @JvmField
        val BITRATES_V1_L3 = intArrayOf(
            32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000,
            224000, 256000, 320000
        )

        @JvmField
        val BITRATES_V2 = intArrayOf(
            8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            144000, 160000
        )

        @JvmField
        val INSTANCE = CoroutineUtils()

        @JvmField
        val ENTRY_ZERO = v41(0)

        @JvmField
        val ENTRY_TWO = hh0(2)

        @JvmField
        val SECOND_INSTANCE = CoroutineUtils()

        /**
         * 1 or 2 evaluates to 3, and because this is a public var any caller can change it.
         */
        @JvmField
        var flags = 1 or 2

        @JvmField
        val THIRD_INSTANCE = CoroutineUtils()

        @JvmStatic
        fun classSimpleName(target: Any): String {
            return target.javaClass.simpleName
        }

        @JvmStatic
        fun hexAddress(target: Any): String {
            // Uses the identity hash code, so the result stays the same for an object even if the
            // object overrides hashCode.
            return Integer.toHexString(System.identityHashCode(target))
        }

        @JvmStatic
        fun inject(target: Any, owner: dagger.android.HasAndroidInjector) {
            val injector: dagger.android.AndroidInjector<Any> = owner.androidInjector()
            // If androidInjector() returned null, this throws with the owner's class in the
            // message, before inject is attempted.
            dagger.internal.Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", owner.javaClass)
            injector.inject(target)
        }

        // Copies the hint of an enclosing hint-providing parent into the editor info.
        @JvmStatic
        fun attachHintText(connection: InputConnection?, info: EditorInfo, view: View): InputConnection? {
            // Does nothing when there is no connection or a hint is already set. The walk stops at
            // the first ancestor that is not a View, and the same connection is returned in every
            // case.
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    if (parent is androidx.appcompat.widget.WithHint) {
                        info.hintText = parent.hint
                        return connection
                    }
                    parent = parent.getParent()
                }
                return connection
            }
            return connection
        }

        @JvmStatic
        fun rethrowIfFatal(e: Throwable) {
            // Only these three error types are rethrown; any other throwable returns normally so
            // the caller can deal with it.
            if (e is VirtualMachineError) {
                throw e
            }
            if (e is ThreadDeath) {
                throw e
            }
            if (e is LinkageError) {
                throw e
            }
        }

        @JvmStatic
        fun toDebugString(continuation: Continuation<*>): String {
            // aj.h_2 instances supply their own toString. Others get their toString plus "@" and
            // the hex identity hash, and fall back to the class name if toString itself throws.
            return if (continuation is aj.h_2<*>) {
                continuation.toString()
            } else {
                runCatching { "$continuation@${hexAddress(continuation)}" }
                    .getOrElse { continuation.javaClass.name + "@" + hexAddress(continuation) }
            }
        }

        // Retries the call with the caller's binder identity cleared if it is refused.
        @JvmStatic
        fun callWithClearedIdentity(call: j5_2<*>): Any? {
            return try {
                call.zza()
            } catch (e: SecurityException) {
                // Only one retry is made, so a SecurityException from the second call propagates;
                // the caller's identity is restored even then.
                val token = Binder.clearCallingIdentity()
                try {
                    call.zza()
                } finally {
                    Binder.restoreCallingIdentity(token)
                }
            }
        }

        // Returns the MPEG audio frame size in bytes for a frame header, or -1 if the header is invalid.
        @JvmStatic
        fun getFrameSize(header: Int): Int {
            // The header is read as follows: bits 19-20 are the version, 17-18 the layer, 12-15
            // the bitrate index, 10-11 the sampling rate index and bit 9 the padding. Version 1,
            // layer 0, and bitrate indices 0 and 15 all give -1.
            if (!isValidFrameHeader(header)) {
                return -1
            }
            val version = header ushr 19 and 3
            if (version == 1) {
                return -1
            }
            val layer = header ushr 17 and 3
            if (layer == 0) {
                return -1
            }
            val bitrateIndex = header ushr 12 and 0xf
            if (bitrateIndex != 0 && bitrateIndex != 15) {
                val samplingRateIndex = header ushr 10 and 3
                if (samplingRateIndex == 3) {
                    return -1
                }
                // Example: sampling index 1 gives 48000, which becomes 24000 for version 2 or
                // 12000 for version 0.
                var samplingRate = SAMPLING_RATES[samplingRateIndex]
                if (version == 2) {
                    samplingRate /= 2
                } else if (version == 0) {
                    samplingRate /= 4
                }
                val padding = header ushr 9 and 1
                if (layer == 3) {
                    // Layer value 3 counts 4-byte slots. For version 3, bitrate index 1, a rate of
                    // 44100 and no padding: 32000*12/44100 = 8 by integer division, and 8*4 = 32
                    // bytes.
                    return ((if (version == 3) BITRATES_V1_L1[bitrateIndex - 1] else BITRATES_V2_L1[bitrateIndex - 1]) * 12 / samplingRate + padding) * 4
                }
                val bitrate: Int
                if (version == 3) {
                    val index = bitrateIndex - 1
                    bitrate = if (layer == 2) {
                        BITRATES_V1_L2[index]
                    } else {
                        BITRATES_V1_L3[index]
                    }
                } else {
                    bitrate = BITRATES_V2[bitrateIndex - 1]
                }
                // The coefficient is 144 for version 3 and for layer 2 of the other versions, and
                // 72 for layer 1 of the other versions; o2_2.c receives it along with the bitrate,
                // sampling rate and padding.
                val multiplier = 144
                if (version == 3) {
                    return o2_2.c(bitrate, 144, samplingRate, padding)
                }
                return o2_2.c(if (layer == 1) 72 else multiplier, bitrate, samplingRate, padding)
            }
            return -1
        }

        @JvmStatic
        fun addIfNotEmpty(list: MutableList<in String>, flag: xm<*>) {
            // The cast throws if the flag holds something other than a String, and
            // TextUtils.isEmpty skips both null and empty values.
            val value = flag.e() as String?
            if (!TextUtils.isEmpty(value)) {
                list.add(value!!)
            }
        }

        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean {
            // The same reference, including two nulls, counts as equal; otherwise first.equals
            // decides, so an asymmetric equals gives asymmetric results.
            if (first !== second) {
                if (first == null) {
                    return false
                }
                if (!first.equals(second)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun getSamplesPerFrame(version: Int, layer: Int): Int {
            // Takes the same layer and version field values that getFrameSize reads: layer 1 gives
            // 1152 for version 3 and 576 otherwise, layer 2 gives 1152, and any other value gives
            // 384.
            if (layer != 1) {
                if (layer != 2) {
                    return 384
                }
                return 1152
            }
            if (version == 3) {
                return 1152
            }
            return 576
        }

        @JvmStatic
        fun isValidFrameHeader(header: Int): Boolean {
            // 0x1fffff.inv() equals -2097152, so this holds exactly when the top 11 bits (the
            // frame sync) are all set; the lower 21 bits are not checked.
            return (header and 0x1fffff.inv()) == -2097152
        }
    }
}
