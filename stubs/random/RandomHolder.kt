// Stand-in for the Kotlin stdlib's internal FallbackThreadLocalRandom holder: one
// java.util.Random per thread.
package random

import java.util.Random

class RandomHolder : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
