/*
 * Returns the AdmobOpenAppManager singleton, throwing NullPointerException if it is unset.
 */
package app.ads

import com.veltelix.ads.AdmobOpenAppManager

object AdmobOpenAppProvider : () -> AdmobOpenAppManager {
    override fun invoke(): AdmobOpenAppManager {
        return AdmobOpenAppManager.instance!!
    }
}
