/*
 * Registers a Koin module that builds a fresh native ad loader, lock checker and lock preferences
 * object on every request, with the lock checker resolving its preferences from this module.
 */
package di

import android.content.Context
import integration.LockStateChecker
import integration.NativeAdLoader
import ads.provider.NativeAdProvider
import ads.provider.LockChecker
import applock.model.AppLockerPreferences
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {

    val appModule: Module = module(createdAtStart = false) {
        // Bound under the type its users inject.
        factory<NativeAdProvider> { NativeAdLoader() }

        factory<LockChecker> { LockStateChecker(get<AppLockerPreferences>()) }

        factory { AppLockerPreferences(get<Context>()) }
    }
}
