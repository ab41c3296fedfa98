// Stand-in for Firebase Crashlytics under the short name the app's inlined copy uses
// (`f.a()` = getInstance, `b(e)` = recordException); forwards to the Crashlytics stand-in.
package la

import com.google.firebase.crashlytics.FirebaseCrashlytics

class f private constructor() {
    fun b(throwable: Throwable) = FirebaseCrashlytics.getInstance().recordException(throwable)

    companion object {
        private val shared = f()

        @JvmStatic
        fun a(): f = shared
    }
}
