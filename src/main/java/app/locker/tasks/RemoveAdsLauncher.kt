/*
 * Opens RemoveAdsActivity from the service's application context, then calls stopLocking on the
 * service.
 */
package app.locker.tasks

import android.content.Intent
import com.belsatec.applock.free.protector.service.AppLockerService
import com.belsatec.applock.free.protector.ui.removeads.RemoveAdsActivity

class RemoveAdsLauncher(val service: AppLockerService) : () -> Any {
    override fun invoke(): Any {
        service.apply {
            val intent = Intent(
                    applicationContext,
                    RemoveAdsActivity::class.java
            )
            // NEW_TASK is needed because the start comes from a non-activity context. The other
            // flags keep the screen out of history and recents and skip the transition animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
            stopLocking()
        }
        return Unit
    }
}
