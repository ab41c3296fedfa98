/*
 * A one-argument callback that casts its argument to Throwable and records it as a non-fatal
 * Crashlytics exception.
 */
package app.locker.tasks

import app.reflect.LambdaBase
import com.google.firebase.crashlytics.FirebaseCrashlytics

object ErrorReporter : LambdaBase<Any>(1), (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val v = value as Throwable
        FirebaseCrashlytics.getInstance().recordException(v)
        return Unit
    }
}
