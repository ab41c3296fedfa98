// Stand-in for Firebase Remote Config's activate step: with nothing fetched it activates at once.
package app.rennorex

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class k_2(private val remoteConfig: rb.b_2) : SuccessContinuation<Any?, Boolean> {
    override fun then(result: Any?): Task<Boolean> = Tasks.forResult(true)
}
