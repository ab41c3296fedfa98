package com.belsatec.applock.free.protector.service.remindintrudernotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.ui.main.MainActivity
import sb.ConfigStore
import notification.NotificationSender
import app.config.RemoteConfigManager as RemoteConfigProvider
import app.config.RemoteConfigStore

class NotificationPublisher : BroadcastReceiver() {
    fun showNotification(context: Context, title: String?, message: String) {
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )
        val notificationBuilder = NotificationCompat.Builder(context, "CHANNEL_ID")
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_round_lock_24px)
            .setPriority(NotificationCompat.PRIORITY_HIGH).setDefaults(-1)
            .setContentIntent(pendingIntent).build()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel must exist on Android 8+; NotificationSender makes the same one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) notificationManager.createNotificationChannel(NotificationChannel("CHANNEL_ID", "Reminders", NotificationManager.IMPORTANCE_HIGH))
        notificationManager.notify(7899, notificationBuilder)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        lazy(RemoteConfigProvider.LocalStoreFactory)
        val remoteConfigStore = lazy(RemoteConfigProvider.RemoteStoreFactory).value as RemoteConfigStore
        val configStore = remoteConfigStore.getConfig().configStore
        // Active value first, then the default value, else 0
        val activeValue = ConfigStore.getLong(configStore.activeConfigs, "key_config_type_intruder_notification")
        val keyRemoteConfig: Long
        if (activeValue != null) {
            configStore.notifyListeners(
                "key_config_type_intruder_notification",
                ConfigStore.getAllValues(configStore.activeConfigs)
            )
            keyRemoteConfig = activeValue
        } else {
            val defaultValue = ConfigStore.getLong(configStore.defaultConfigs, "key_config_type_intruder_notification")
            if (defaultValue != null) {
                keyRemoteConfig = defaultValue
            } else {
                ConfigStore.logMissingValue("key_config_type_intruder_notification", "Long")
                keyRemoteConfig = 0L
            }
        }
        if (keyRemoteConfig == 0L) {
            if (MainApplication.isInitialized) {
                if (context != null) {
                    showNotification(
                        context,
                        context.getString(R.string.title_notification_intruder_text),
                        context.getString(R.string.content_notification_intruder_text, context.getString(R.string.app_name))
                    )
                }
            } else {
                val title = if (MainApplication.appOpenCount == 0)
                    context?.getString(R.string.title_notification_safe_device_text)
                else
                    context?.getString(R.string.title_notification_amount_intruder_text, MainApplication.appOpenCount)
                if (context != null) {
                    showNotification(
                        context,
                        title,
                        context.getString(R.string.content_notification_safe_device_text, context.getString(R.string.app_name))
                    )
                }
            }
        } else {
            if (MainApplication.isInitialized) {
                context?.apply {
                    NotificationSender(this, this.getString(R.string.title_notification_intruder_text),
                        this.getString(R.string.content_notification_intruder_text, this.getString(R.string.app_name)),
                        this.getString(R.string.let_check_text)).send()
                }
            } else {
                val title = if (MainApplication.appOpenCount == 0)
                    context?.getString(R.string.title_notification_safe_device_text)
                else
                    context?.getString(R.string.title_notification_amount_intruder_text, MainApplication.appOpenCount)
                context?.apply {
                    NotificationSender(this, title ?: this.getString(R.string.app_name),
                        context.getString(R.string.content_notification_safe_device_text, context.getString(R.string.app_name)),
                        context.getString(R.string.let_go_text)).send()
                }
            }
        }
        MainApplication.appOpenCount = 0
    }
}
