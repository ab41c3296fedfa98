/*
 * When invoked, sends a START_AUTHENTICATE broadcast limited to the service's own package, then
 * returns Unit.
 */
package app.locker.tasks

import android.content.Intent
import com.belsatec.applock.free.protector.service.AppLockerService

class AuthenticateBroadcaster(val service: AppLockerService) : () -> Any {
    override fun invoke(): Any {
        service.sendBroadcast(Intent("START_AUTHENTICATE").setPackage(service.packageName))
        return Unit
    }
}
