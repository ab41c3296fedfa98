/*
 * Random number contract with a Default implementation that delegates every call to a platform
 * implementation loaded once in the companion object.
 */
package random

import java.io.Serializable
import throwable.PlatformImplLoader

abstract class RandomBase {

    abstract fun nextInt(): Int
    abstract fun nextIntUntil(until: Int): Int


    companion object {

        @Suppress("HasPlatformType")
        internal val platformImpl = PlatformImplLoader.load()

        /**
         * Shared instance; holds no state of its own.
         */
        val defaultInstance = Default()
    }

    class Default : RandomBase(), Serializable {
        override fun nextInt(): Int = platformImpl.nextInt()

        override fun nextIntUntil(until: Int): Int = platformImpl.nextIntUntil(until)
    }
}
