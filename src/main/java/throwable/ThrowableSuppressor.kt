/*
 * Looks up Throwable's addSuppressed and getSuppressed methods once, through reflection in a
 * holder object. It then invokes addSuppressed on demand and does nothing when no matching method
 * was found.
 */
package throwable

import java.lang.reflect.Method
import random.RandomBase
import random.StoredRandom

/**
 * Attaches suppressed exceptions through reflection, so it also works where
 * Throwable.addSuppressed may be missing.
 */
public class ThrowableSuppressor{
    public fun addSuppressed(first: Throwable, second: Throwable) {
        SuppressMethodHolder.addSuppressedMethod?.invoke(first, second)
    }

    public fun createStrategy(): RandomBase = StoredRandom()

    object SuppressMethodHolder {
        // With @JvmField, Java code reads the Method directly as a field on the holder, without a
        // getter.
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java }

        val getSuppressedMethod = Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
    }
}
