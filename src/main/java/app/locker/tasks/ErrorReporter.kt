package app.locker.tasks

import app.reflect.LambdaBase

/**
 * Casts the emitted value to Throwable; any other value throws ClassCastException.
 */
object ErrorReporter : LambdaBase(1), (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val v = value as Throwable
        la.f.a().b(v)
        return Unit
    }
}
