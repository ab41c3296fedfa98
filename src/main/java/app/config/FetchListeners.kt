package app.config

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

/** Hands the activation result to the manager's completion. */
class FetchSuccessListener(private val onActivated: (Boolean?) -> Unit) : OnSuccessListener<Boolean?> {
    override fun onSuccess(result: Boolean?) {
        onActivated(result)
    }
}

/** Logs a failed fetch; the completion is left to FetchCompleteListener. */
class FetchFailureListener(private val store: RemoteConfigStore) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.w("RemoteConfig", "fetch failed", e)
    }
}

/** Runs a completion still pending after a failed fetch, so the caller goes on with the defaults. */
class FetchCompleteListener(private val store: RemoteConfigStore) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        store.fetchCallback?.run()
        store.fetchCallback = null
    }
}
