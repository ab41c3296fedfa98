/*
 * A no-argument callable, built on LambdaBase with arity 0, that broadcasts START_AUTHENTICATE to
 * the service's own package and returns Unit.
 */
package app.locker.tasks

import android.content.Intent
import app.reflect.LambdaBase
import com.belsatec.applock.free.protector.service.AppLockerService

class AuthenticateBroadcasterAlt(val service: AppLockerService) : LambdaBase<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        service.apply {
            sendBroadcast(Intent("START_AUTHENTICATE").setPackage(service.packageName))
        }
        return Unit
    }
}
