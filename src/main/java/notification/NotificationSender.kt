/*
 * Builds and posts a single high-priority reminder from a title, text and action label given at
 * construction. send first gets the NotificationManager through createChannel, so on API 26 and
 * later the channel exists before anything is posted. It then points an explicit intent at the
 * main activity, named by a class string, and uses that one PendingIntent for both the tap and the
 * action button.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.belsatec.applock.free.protector.R

/** Posts the intruder reminder: tapping it or its action button opens the main screen. */
class NotificationSender(
    private val context: Context,
    private val title: String,
    private val content: String,
    private val action: String
) {
    fun send() {
        val manager = createChannel(context)
        // Request code 0 with FLAG_UPDATE_CURRENT means every send reuses the same PendingIntent
        // for this intent; FLAG_IMMUTABLE keeps the system from filling in its extras.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, Intent().setClassName(context, "com.belsatec.applock.free.protector.ui.main.MainActivity"),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(R.drawable.ic_round_lock_24px)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .addAction(0, action, pendingIntent)
            .build()
        // The notification id is fixed, so posting again replaces the reminder on screen instead
        // of adding a second one.
        manager.notify(7899, notification)
    }

    companion object {
        const val CHANNEL_ID = "CHANNEL_ID"

        /** Creates the reminders' channel CHANNEL_ID (API 26+), which both reminder forms post on. */
        @JvmStatic
        fun createChannel(context: Context): NotificationManager {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Running this on every send does no harm, because re-creating an existing channel
                // keeps the user's settings for it.
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_HIGH)
                )
            }
            return manager
        }
    }
}
