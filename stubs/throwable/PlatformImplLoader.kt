// Stand-in for the Kotlin stdlib's internal IMPLEMENTATIONS loader: picks the platform's random
// source through VersionAwareFactory.
package throwable

import platform.VersionAwareFactory
import random.RandomBase

object PlatformImplLoader {
    fun load(): RandomBase = VersionAwareFactory().create()
}
