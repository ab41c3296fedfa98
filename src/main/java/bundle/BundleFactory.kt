/*
 * Builds Bundles from key/value pairs by choosing the typed put call that matches each value's
 * runtime type. Binder and size values go through helper objects that carry their own API
 * requirements. Types no branch accepts raise IllegalArgumentException.
 */
package bundle

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

public object BundleFactory {
    @JvmStatic
    public fun createEmptyBundle(): Bundle = Bundle(0)

    @JvmStatic
    public fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle =
        Bundle(pairs.size).apply {
            for ((key, value) in pairs) {
                // The first matching branch wins, so order matters. A Bundle is Parcelable but is
                // caught by the Bundle branch first, and a String goes to putCharSequence.
                when (value) {
                    // A null value of any declared type is stored as a null String entry.
                    null -> putString(key, null) // Any nullable type will suffice.

                    // Scalars
                    is Boolean -> putBoolean(key, value)
                    is Byte -> putByte(key, value)
                    is Char -> putChar(key, value)
                    is Double -> putDouble(key, value)
                    is Float -> putFloat(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Short -> putShort(key, value)

                    // References
                    is Bundle -> putBundle(key, value)
                    is CharSequence -> putCharSequence(key, value)
                    is Parcelable -> putParcelable(key, value)

                    // Scalar arrays
                    is BooleanArray -> putBooleanArray(key, value)
                    is ByteArray -> putByteArray(key, value)
                    is CharArray -> putCharArray(key, value)
                    is DoubleArray -> putDoubleArray(key, value)
                    is FloatArray -> putFloatArray(key, value)
                    is IntArray -> putIntArray(key, value)
                    is LongArray -> putLongArray(key, value)
                    is ShortArray -> putShortArray(key, value)

                    // Reference arrays
                    is Array<*> -> {
                        // This is the element class of the array's runtime type; for an array
                        // class it is never null.
                        val componentType = value::class.java.componentType
                        @Suppress("UNCHECKED_CAST") // Checked by reflection.
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType!!) -> {
                                putParcelableArray(key, value as Array<Parcelable>)
                            }
                            // Tested before CharSequence, so arrayOf("a", "b") is stored with
                            // putStringArray.
                            String::class.java.isAssignableFrom(componentType) -> {
                                putStringArray(key, value as Array<String>)
                            }
                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                putCharSequenceArray(key, value as Array<CharSequence>)
                            }
                            // Arrays of other serializable elements are stored whole. For example,
                            // arrayOf(1, 2) has element class Integer and is stored via
                            // putSerializable.
                            Serializable::class.java.isAssignableFrom(componentType) -> {
                                putSerializable(key, value as Serializable)
                            }
                            else -> {
                                // Reached by, for example, arrayOf(Any()), whose element class
                                // Object matches none of the checks.
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $valueType for key \"$key\"",
                                )
                            }
                        }
                    }

                    // Last resort. Also we must check this after Array<*> as all arrays are
                    // serializable.
                    is Serializable -> putSerializable(key, value)

                    else -> {
                        // Reached only by values that are none of the types above and not
                        // Serializable.
                        if (value is IBinder) {
                            BundleBinderHelper
                                .putBinder(this, key, value)
                        } else if (value is Size) {
                            BundleSizeHelper
                                .putSize(this, key, value)
                        } else if (value is SizeF) {
                            BundleSizeHelper
                                .putSizeF(this, key, value)
                        } else {
                            // The message names the runtime class; for Any() it is
                            // java.lang.Object.
                            val valueType = value.javaClass.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value type $valueType for key \"$key\"",
                            )
                        }
                    }
                }
            }
        }
}
