package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

/** ContextCompat.registerReceiver with flags (core 1.9+, past the core 1.6.0 that links here). */
object ReceiverCompat {
    const val RECEIVER_NOT_EXPORTED = Context.RECEIVER_NOT_EXPORTED

    @JvmStatic
    fun registerReceiver(context: Context?, receiver: BroadcastReceiver, filter: IntentFilter, flags: Int) =
        context?.registerReceiver(receiver, filter, flags)
}
