/*
 * A one-argument callback of arity 1 that casts its argument to Throwable and prints its stack
 * trace.
 */
package app.locker.tasks

import app.reflect.LambdaBase

object StackTracePrinter : LambdaBase<Any>(1), (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val v = value as Throwable
        v.printStackTrace()
        return Unit
    }
}
