/*
 * A callback driven by a Boolean: true posts a notification asking for a missing permission, and
 * false cancels it. Both branches use notification id 2, so a repeated post replaces the earlier
 * notification, and the cancel removes that same one.
 */
package app.locker.tasks

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.service.AppLockerService
import com.belsatec.applock.free.protector.ui.main.MainActivity

/** Shows the "permission needed" notification while a permission is missing, else removes it. */
class PermissionNotifier(val service: AppLockerService) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val isPermissionNeed = value as Boolean
        if (isPermissionNeed) {
            val helper = service.notificationHelper()
            helper.createNotificationChannel2()
            val intent = Intent(service, MainActivity::class.java)
            // Tapping the notification opens MainActivity. FLAG_UPDATE_CURRENT refreshes any
            // existing PendingIntent with request code 0, and a mutability flag such as
            // FLAG_IMMUTABLE is required on Android 12 and newer.
            val pendingIntent = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val builder = NotificationCompat.Builder(service, "CHANNEL_ID_APPLOCKER_SERVICE")
            builder.setSmallIcon(R.drawable.ic_round_lock_24px)
            builder.setContentTitle(service.getString(R.string.notification_permission_need_title))
            builder.setContentText(service.getString(R.string.notification_permission_need_description))
            // Priority 0 equals NotificationCompat.PRIORITY_DEFAULT.
            builder.setPriority(0)
            builder.setContentIntent(pendingIntent)
            val notification = builder.build()
            NotificationManagerCompat.from(service).notify(2, notification)
        } else NotificationManagerCompat.from(service).cancel(2)
        return Unit
    }

}
