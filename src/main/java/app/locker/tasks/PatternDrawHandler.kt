package app.locker.tasks

import com.belsatec.applock.free.protector.service.AppLockerService
import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView
import concurrent.PatternConverter

/** Reference to AppLockerService.onDrawPattern: forwards the drawn pattern to the service. */
class PatternDrawHandler(val receiver: Any) : (Any?) -> Any {
    /**
     * The argument is cast unchecked to a list of dots; a non-list throws ClassCastException before
     * anything is emitted.
     */
    override fun invoke(pattern: Any?): Any {
        (this.receiver as AppLockerService).patternEvents.onNext(PatternConverter.toDots(pattern as List<PatternLockView.Dot>))
        return Unit
    }
}
