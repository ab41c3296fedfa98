// Stand-in for the Kotlin stdlib's internal PlatformImplementations: the default random source.
package base

import random.RandomBase
import random.StoredRandom

open class PlatformBase {
    open fun create(): RandomBase = StoredRandom()
}
