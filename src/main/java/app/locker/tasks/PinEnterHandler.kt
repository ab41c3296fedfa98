package app.locker.tasks

import com.belsatec.applock.free.protector.service.AppLockerService
import io.reactivex.schedulers.Schedulers

/** Reference to AppLockerService.onEnterPin: compares the entered PIN with the stored one. */
class PinEnterHandler(val receiver: Any) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        val pin = input as String
        val service = this.receiver as AppLockerService
        // Reads the first stored PIN off the calling thread; onPinChecked posts to the main thread.
        service.pinDao.observePins().firstElement().subscribeOn(Schedulers.io()).subscribe({ pinEntity ->
        // Stored PIN parts are joined without separators, e.g. [1, 2, 3, 4] to "1234", then
        // compared exactly.
        service.onPinChecked(pin == pinEntity.pinMetadata.pattern.joinToString(""))
        }, { it.printStackTrace() })
        return Unit
    }
}
