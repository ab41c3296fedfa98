package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/**
 * ContextCompat.registerReceiver with flags (core 1.9+, past the core 1.6.0 that links here). Below
 * API 33 a not-exported receiver takes the app's own signature permission instead, as core does.
 */
object ReceiverCompat {
    const val RECEIVER_NOT_EXPORTED = Context.RECEIVER_NOT_EXPORTED

    @JvmStatic
    fun registerReceiver(context: Context?, receiver: BroadcastReceiver, filter: IntentFilter, flags: Int) =
        if (Build.VERSION.SDK_INT >= 33) context?.registerReceiver(receiver, filter, flags)
        else context?.registerReceiver(receiver, filter, context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null)
}
