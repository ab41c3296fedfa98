package app.locker.tasks

import app.reflect.FunctionReferenceBase
import com.belsatec.applock.free.protector.service.AppLockerService
import concurrent.ListHelper

/** Reference to AppLockerService.onDrawPattern: forwards the drawn pattern to the service. */
class PatternDrawHandler(receiver: Any) : FunctionReferenceBase(
        1, receiver,
        AppLockerService::class.java, "onDrawPattern",
        "onDrawPattern(Ljava/util/List;)V", 0
), (Any?) -> Any {
    /**
     * The argument is cast unchecked to List<String>; a non-list throws ClassCastException before
     * anything is emitted.
     */
    override fun invoke(pattern: Any?): Any {
        (this.receiver as AppLockerService).patternEvents.onNext(ListHelper.copy(pattern as List<String>))
        return Unit
    }
}
