// Stand-in for Firebase Remote Config's step after a fetch (hands the fetched configs on).
package v2

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Tasks

object e_2 {
    @JvmField
    val d = SuccessContinuation<Any?, Any?> { Tasks.forResult(it) }
}
