package app.locker.tasks

import app.reflect.LambdaBase
import com.belsatec.applock.free.protector.service.AppLockerService

/**
 * Forwards each emitted Boolean to AppLockerService.updateServiceState for this service.
 */
class ServiceStateUpdater(val service: AppLockerService) : LambdaBase(1), (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val isRunning = value as Boolean
        AppLockerService.updateServiceState(service, isRunning)
        return Unit
    }
}
