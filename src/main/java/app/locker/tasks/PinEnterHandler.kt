package app.locker.tasks

import app.reflect.FunctionReferenceBase
import com.belsatec.applock.free.protector.service.AppLockerService

/** Reference to AppLockerService.onEnterPin: compares the entered PIN with the stored one. */
class PinEnterHandler(receiver: Any) : FunctionReferenceBase(
        1, receiver,
        AppLockerService::class.java, "onEnterPin",
        "onEnterPin(Ljava/lang/String;)V", 0
), (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        val pin = input as String
        val service = this.receiver as AppLockerService
        // Blocks the calling thread until the PIN stream emits its first value.
        val pinEntity = service.pinDao.observePins().blockingFirst()
        // Stored PIN parts are joined without separators, e.g. [1, 2, 3, 4] to "1234", then
        // compared exactly.
        service.onPinChecked(pin == pinEntity.pinMetadata.pin.joinToString(""))
        return Unit
    }
}
