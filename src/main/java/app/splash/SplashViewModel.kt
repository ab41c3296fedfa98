package app.splash

import aj.r_2
import androidx.lifecycle.d_2
import androidx.lifecycle.v_2
import app.rennorex.CallbackWrapper
import app.listener.BaseViewModel
import applock.model.AppData
import applock.model.AppLockerPreferences
import applock.model.AppsRepository
import builders.CoroutineLauncher
import eh.a_2.a_3
import items.CheckableItem
import observers.BlockingSingleObserver
import rx.plugins.SchedulerPlugins
import coroutines.a0_2
import coroutines.n0_2
import coroutines.q1_2

internal class SplashViewModel(
    private val appDataProvider: AppsRepository,
    private val appLockerPreferences: AppLockerPreferences
) :
    BaseViewModel() {

    val appList = v_2<List<CheckableItem>>()

    init {
        // Reuse the scope stored under the job key, or create and store a new one
        var scope = c("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY") as a0_2?
        if (scope == null) {
            scope = e(
                "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
                d_2(q1_2(null) + r_2.a.j0())
            )
        }
        CoroutineLauncher.launch(scope, n0_2.a) {
            val source = CallbackWrapper(appDataProvider)
            val observer = BlockingSingleObserver<Any>()
            try {
                val emitter = a_3<Any>(observer)
                observer.upstream = emitter
                // If the observer was cancelled before the emitter existed, dispose the emitter at
                // once so nothing is delivered.
                if (observer.cancelled) {
                    emitter.dispose()
                }
                try {
                    source.subscribe(emitter)
                } catch (e2: Throwable) {
                    c1.b_2.b(e2)
                    var delivered = false
                    // Swapping in DISPOSED atomically means onError reaches the observer at most
                    // once, even if the source already terminated.
                    if (emitter.get() !== wg.b_2.DISPOSED) {
                        val previous = emitter.getAndSet(wg.b_2.DISPOSED)
                        if (previous !== wg.b_2.DISPOSED) {
                            try {
                                emitter.c.onError(e2)
                            } finally {
                                // The previous upstream is released even if onError throws.
                                previous?.dispose()
                            }
                            delivered = true
                        }
                    }
                    // The error could not reach the observer, so it goes to the global handler
                    if (!delivered) {
                        SchedulerPlugins.onError(e2)
                    }
                }
            } catch (e2: NullPointerException) {
                throw e2
            } catch (e2: Throwable) {
                c1.b_2.b(e2)
                val npe = NullPointerException("subscribeActual failed")
                npe.initCause(e2)
                throw npe
            }
            // Block until the source emits a value or an error
            if (observer.count != 0L) {
                try {
                    observer.await()
                } catch (e2: InterruptedException) {
                    // Marks the observer cancelled and disposes the upstream before rethrowing, so
                    // the source stops after an interrupt.
                    observer.cancelled = true
                    val upstream = observer.upstream
                    upstream?.dispose()
                    throw jh.b_2.c(e2)
                }
            }
            val error = observer.error
            if (error != null) {
                throw jh.b_2.c(error)
            }
            val apps = observer.value as Iterable<AppData>
            // Each app becomes one CheckableItem, in the order the repository emitted them.
            appList.l(apps.map { CheckableItem(it) })
        }
    }
}
