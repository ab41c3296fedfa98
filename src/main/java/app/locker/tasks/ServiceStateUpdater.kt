/*
 * Casts its argument to Boolean and passes it, together with the service, to
 * AppLockerService.updateServiceState as the running flag.
 */
package app.locker.tasks

import com.belsatec.applock.free.protector.service.AppLockerService

class ServiceStateUpdater(val service: AppLockerService) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val isRunning = value as Boolean
        AppLockerService.updateServiceState(service, isRunning)
        return Unit
    }
}
