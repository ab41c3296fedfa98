// Stand-in for Firebase Remote Config's activate continuation (Google Maven only), under the short
// name the app's merged callback class uses: nothing was fetched, so nothing is activated.
package y4

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class c_2(remoteConfig: rb.b_2, activated: Task<*>, fetched: Task<*>) :
    Continuation<List<Task<*>>, Task<Boolean>> {
    override fun then(task: Task<List<Task<*>>>): Task<Boolean> = Tasks.forResult(false)
}
