package app.misc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CoroutineUtils {
    /** Runs the task on the IO dispatcher in the given scope. */
    fun launchOn(scope: CoroutineScope, task: suspend () -> Unit) = scope.launch(Dispatchers.IO) { task() }
}

/** Wraps a plain action as a suspending task for [CoroutineUtils.launchOn]. */
fun (() -> Unit).asTask(): suspend () -> Unit = { this() }
