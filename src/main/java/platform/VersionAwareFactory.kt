/*
 * Picks a RandomBase implementation from the SDK level read through reflection. Levels below 34
 * get StoredRandom. Level 34 or above gets SystemRandom, as does a level that cannot be read, such
 * as off Android.
 */
package platform

import base.PlatformBase
import jdkrandom.SystemRandom
import random.RandomBase
import random.StoredRandom

public open class VersionAwareFactory : PlatformBase() {
    override fun create(): RandomBase {
        val sdkInt = SdkVersionHolder.sdkInt
        return if (sdkInt != null && sdkInt < 34) {
            StoredRandom()
        } else {
            SystemRandom()
        }
    }

    /**
     * sdkInt is computed once, when this holder is first used.
     */
    private class SdkVersionHolder {
        companion object {
            // Read by reflection; null when unavailable or not positive
            val sdkInt = try {
                // Reflection avoids a direct link to android.os.Build. A missing class or field,
                // or a non-Int value, yields null instead of failing.
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            } catch (throwable: Throwable) {
                null
            }?.takeIf { it > 0 }
        }
    }
}
