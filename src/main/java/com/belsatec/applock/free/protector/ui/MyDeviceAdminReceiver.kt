/*
 * Relays device-admin state changes as an "ACTION_DEVICE_ADMIN" broadcast whose boolean
 * EXTRA_ACTION is true when admin is enabled and false when it is disabled.
 */
package com.belsatec.applock.free.protector.ui

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent

class MyDeviceAdminReceiver : DeviceAdminReceiver() {
    override fun onDisabled(context: Context, intent: Intent) {
        super.onDisabled(context, intent)
        // Both callbacks use the same action, so receivers can only tell enable from disable by
        // reading EXTRA_ACTION.
        val intentAction = Intent("ACTION_DEVICE_ADMIN")
        intentAction.putExtra("EXTRA_ACTION", false)
        context.sendBroadcast(intentAction)
    }

    override fun onEnabled(context: Context, intent: Intent) {
        super.onEnabled(context, intent)
        val intentAction = Intent("ACTION_DEVICE_ADMIN")
        intentAction.putExtra("EXTRA_ACTION", true)
        context.sendBroadcast(intentAction)
    }
}
