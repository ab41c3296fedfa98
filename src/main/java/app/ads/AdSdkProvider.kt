/*
 * Each invocation creates a new AdSdk bound to the stored context.
 */
package app.ads

import android.content.Context

import app.misc.AdSdk

class AdSdkProvider(private val context: Context) : () -> AdSdk {

    override fun invoke(): AdSdk {
        return AdSdk(this.context)
    }
}
