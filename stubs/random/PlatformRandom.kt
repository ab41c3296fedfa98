// Stand-in for the Kotlin stdlib's internal AbstractPlatformRandom: a RandomBase that draws from
// the java.util.Random the subclass supplies.
package random

import java.util.Random

abstract class PlatformRandom : RandomBase() {
    abstract fun implementation(): Random

    override fun nextInt(): Int = implementation().nextInt()

    override fun nextIntUntil(until: Int): Int = implementation().nextInt(until)
}
