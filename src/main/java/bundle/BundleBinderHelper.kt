/*
 * Wraps Bundle.putBinder behind an API 18 requirement, for use by BundleFactory.
 */
package bundle

import android.os.Bundle
import android.os.IBinder
import androidx.annotation.RequiresApi

@RequiresApi(18)
internal object BundleBinderHelper {
    @JvmStatic
    fun putBinder(bundle: Bundle, key: String, value: IBinder?) {
        bundle.putBinder(key, value)
    }
}
