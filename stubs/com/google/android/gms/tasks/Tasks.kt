// Stand-in for Google Play services Tasks (com.google.android.gms.tasks, not served on Maven Central):
// every task is complete when made, so continuations and listeners run at once on the caller's thread.
package com.google.android.gms.tasks

import java.util.concurrent.Callable
import java.util.concurrent.Executor

fun interface Continuation<T, R> { fun then(task: Task<T>): R }
fun interface SuccessContinuation<T, R> { fun then(result: T): Task<R> }
fun interface OnSuccessListener<T> { fun onSuccess(result: T) }
fun interface OnFailureListener { fun onFailure(e: Exception) }
fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }

class Task<T>(private val value: T?, val exception: Exception?) {
    val isComplete: Boolean get() = true
    val isSuccessful: Boolean get() = exception == null

    /**
     * A failed task throws a plain RuntimeException here; Google Play services throws
     * RuntimeExecutionException, a subclass of it, wrapping the cause.
     */
    @Suppress("UNCHECKED_CAST")
    val result: T get() = if (exception == null) value as T else throw RuntimeException(exception)

    fun <R> continueWithTask(executor: Executor, continuation: Continuation<T, Task<R>>): Task<R> =
        try { continuation.then(this) } catch (e: Exception) { Task(null, e) }

    fun <R> onSuccessTask(continuation: SuccessContinuation<T, R>): Task<R> =
        if (exception != null) Task(null, exception)
        else try { continuation.then(result) } catch (e: Exception) { Task(null, e) }

    fun <R> onSuccessTask(executor: Executor, continuation: SuccessContinuation<T, R>): Task<R> =
        onSuccessTask(continuation)

    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> {
        if (exception == null) listener.onSuccess(result)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        if (exception != null) listener.onFailure(exception)
        return this
    }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }
}

object Tasks {
    @JvmStatic
    fun <T> forResult(value: T): Task<T> = Task(value, null)

    @JvmStatic
    fun whenAllComplete(vararg tasks: Task<*>): Task<List<Task<*>>> = forResult(tasks.toList())

    /**
     * The executor is ignored, so the callable runs at once on the caller's thread, while
     * Tasks.call runs it on that executor.
     */
    @JvmStatic
    fun <T> call(executor: Executor, callable: Callable<T>): Task<T> =
        try { Task(callable.call(), null) } catch (e: Exception) { Task(null, e) }
}
