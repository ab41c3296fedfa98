/*
 * Supplies the current thread's ThreadLocalRandom as the platform random source.
 */
package jdkrandom

import random.PlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class SystemRandom : PlatformRandom() {
    override fun implementation(): Random {
        return ThreadLocalRandom.current()
    }
}
