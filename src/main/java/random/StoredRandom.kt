/*
 * Serves random numbers from the generator held in a RandomHolder.
 */
package random

import java.util.Random

internal class StoredRandom : PlatformRandom() {
    private val storage = RandomHolder()

    override fun implementation(): Random {
        return storage.get()
    }
}
