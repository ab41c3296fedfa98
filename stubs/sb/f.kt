// Stand-in for Firebase Remote Config's fetch handler and its fetch step: the fetch ends at once
// with nothing new, and the cache holds no values.
package sb

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class f(private val handler: FetchHandler, private val minimumFetchIntervalInSeconds: Long) :
    Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = Tasks.forResult(null)
}

class FetchHandler(@JvmField val c: Executor) {
    @JvmField val e = ConfigCache()
    @JvmField val g = FetchMetadata()
}

class ConfigCache {
    fun b(): Task<Any?> = Tasks.forResult(null)
}

class FetchMetadata {
    @JvmField val a = this

    fun getLong(key: String, defaultValue: Long): Long = defaultValue
}
