/*
 * Returns the AdxOpenAppManager singleton, throwing NullPointerException if it is unset.
 */
package app.ads

import com.veltelix.ads.AdxOpenAppManager

object AdxOpenAppProvider : () -> AdxOpenAppManager {
    override fun invoke(): AdxOpenAppManager {
        return AdxOpenAppManager.instance!!
    }
}
