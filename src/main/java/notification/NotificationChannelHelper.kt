package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

class NotificationChannelHelper(val context: Context) {

    /**
     * Calling this again with the same ID creates no second channel, so it can run on every start
     * before notifications use this ID.
     */
    /** The name the permission notifier calls. */
    fun createChannel() = createNotificationChannel2()

    fun createNotificationChannel2() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val descriptionText = "description"
            // Low importance shows the notification without sound or heads-up.
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel("CHANNEL_ID_APPLOCKER_SERVICE", "name", importance)
            mChannel.description = descriptionText
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }
}
