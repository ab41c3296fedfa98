/*
 * Front for remote configuration that keeps one RemoteConfigStore per manager, created on first
 * use. fetchConfig stores a completion runnable on that store and applies a one-hour minimum fetch
 * interval setting. It then starts a fetch-and-activate task chain, and the chain's success
 * listener fires the runnable. getBoolean and getString read through the same store, trying active
 * values first and then defaults.
 */
package app.config

import com.google.android.gms.tasks.Tasks
import rb.b_2
import sb.i_2
import app.rennorex.k_2

class RemoteConfigManager: ConfigSource {
    private val localStoreLazy = lazy(LocalStoreFactory)
    private val remoteStoreLazy = lazy(RemoteStoreFactory)

    fun getRemoteStore(): RemoteConfigStore {
        return remoteStoreLazy.value
    }

    fun fetchConfig(completion: Runnable?) {
        val remoteStore = getRemoteStore()
        // Only one completion is kept per store, so a second call before the first finishes
        // replaces the earlier runnable.
        remoteStore.fetchCallback = completion
        val remoteConfig = b_2.a()
        // One hour minimum fetch interval
        val settingsBuilder = rb.g_2.b_2()
        settingsBuilder.a = 3600L
        val settings = rb.g_2(settingsBuilder, null)
        // The settings task is submitted to the remoteConfig.c executor and is not awaited, so the
        // fetch below starts right away.
        Tasks.call(remoteConfig.c, rb.a_2(remoteConfig, settings))
        // Fetch, then activate the fetched values
        val fetchHandler = remoteConfig.g
        // Reads the stored interval, or the a_2.i constant when none is stored, and passes it to
        // the fetch step.
        val minimumFetchInterval = fetchHandler.g.a.getLong(
            "minimum_fetch_interval_in_seconds",
            com.google.firebase.remoteconfig.internal.a_2.i
        )
        val fetchTask = fetchHandler.e.b()
            .continueWithTask(fetchHandler.c, sb.f(fetchHandler, minimumFetchInterval))
            .onSuccessTask(v2.e_2.d)
            .onSuccessTask(remoteConfig.c, k_2(remoteConfig))
        // Clearing the field after running it makes the runnable fire at most once per fetchConfig
        // call.
        val onActivated: (Boolean?) -> Unit = {
            remoteStore.fetchCallback?.run()
            remoteStore.fetchCallback = null
        }
        fetchTask.addOnSuccessListener(FetchSuccessListener(onActivated))
            .addOnFailureListener(FetchFailureListener(remoteStore))
            .addOnCompleteListener(FetchCompleteListener(remoteStore))
    }

    fun getBoolean(key: String?): Boolean? {
        val handler = getRemoteStore().getRemoteConfig().h
        val activeValue = i_2.d(handler.c, key)
        if (activeValue != null) {
            // An active value counts only if it matches the i_2.e pattern (true) or the i_2.f
            // pattern (false); any other text falls through to the defaults.
            if (i_2.e.matcher(activeValue).matches()) {
                handler.a(key, i_2.b(handler.c))
                return true
            }
            if (i_2.f.matcher(activeValue).matches()) {
                handler.a(key, i_2.b(handler.c))
                return false
            }
        }
        val defaultValue = i_2.d(handler.d, key)
        val result: Boolean
        // A default that matches neither pattern yields false after the i_2.e call, and a missing
        // default does the same.
        if (defaultValue != null) {
            if (i_2.e.matcher(defaultValue).matches()) {
                result = true
            } else {
                if (!i_2.f.matcher(defaultValue).matches()) {
                    i_2.e(key, "Boolean")
                }
                result = false
            }
        } else {
            i_2.e(key, "Boolean")
            result = false
        }
        return result
    }

    override fun getString(key: String?): String? {
        return getRemoteStore().getString(key)
    }

    object RemoteStoreFactory : () -> RemoteConfigStore {
        override operator fun invoke(): RemoteConfigStore {
            return RemoteConfigStore()
        }
    }

    object LocalStoreFactory : () -> LocalConfigStore {
        override operator fun invoke(): LocalConfigStore {
            return LocalConfigStore()
        }
    }

    /**
     * Invoking either provider delegates to its factory, so each call creates a new store instead
     * of reusing the lazy one.
     */
    object InitProvider : () -> LocalConfigStore by LocalStoreFactory

    object StoreProvider : () -> RemoteConfigStore by RemoteStoreFactory

}
