/*
 * A no-argument callable, built on LambdaBase with arity 0, that starts RemoveAdsActivity from the
 * service's application context and then calls stopLocking.
 */
package app.locker.tasks

import android.content.Intent
import app.reflect.LambdaBase
import com.belsatec.applock.free.protector.service.AppLockerService
import com.belsatec.applock.free.protector.ui.removeads.RemoveAdsActivity

class RemoveAdsLauncherAlt(val service: AppLockerService) : LambdaBase<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        service.apply {
            val intent = Intent(
                applicationContext,
                RemoveAdsActivity::class.java
            )
            // Together with NEW_TASK, MULTIPLE_TASK opens a fresh task on every launch. The
            // started screen leaves no back-stack entry or recents item and shows no animation.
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
