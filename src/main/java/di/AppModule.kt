package di

import android.content.Context
import integration.LockStateChecker
import integration.NativeAdLoader
import domain.AdLoader
import ads.provider.LockChecker
import n6.c3_2
import applock.model.AppLockerPreferences
import kotlin.reflect.KClass

object AppModule {

    val appModule: dk.a_2 = c3_2.g(false, {
        val scopeQualifier = gk.b_2.f
        val secondaryTypes = emptyList<KClass<*>>()

        val adLoaderDefinition = zj.a_2<AdLoader>(
            scopeQualifier, AdLoader::class, null, { NativeAdLoader() }, 1, secondaryTypes
        )
        // Every binding repeats the same steps: a key from the definition and the shared scope
        // qualifier, then register the factory, then add it to this.b when this.a is set.
        val adLoaderKey = g5.a_2.c(adLoaderDefinition.b, null, scopeQualifier)
        val adLoaderFactory = bk.e_2(adLoaderDefinition)
        this.a(adLoaderKey, adLoaderFactory, false)
        if (this.a) {
            this.b.add(adLoaderFactory)
        }

        // LockStateChecker pulls AppLockerPreferences from this same module, which in turn needs a
        // Context supplied from outside it.
        val lockCheckerDefinition = zj.a_2<LockChecker>(
            scopeQualifier, LockChecker::class, null,
            { LockStateChecker(a(AppLockerPreferences::class, null, null)) }, 1, secondaryTypes
        )
        val lockCheckerKey = g5.a_2.c(lockCheckerDefinition.b, null, scopeQualifier)
        val lockCheckerFactory = bk.e_2(lockCheckerDefinition)
        this.a(lockCheckerKey, lockCheckerFactory, false)
        if (this.a) {
            this.b.add(lockCheckerFactory)
        }

        val preferencesDefinition = zj.a_2<AppLockerPreferences>(
            scopeQualifier, AppLockerPreferences::class, null,
            { AppLockerPreferences(a(Context::class, null, null)) }, 1, secondaryTypes
        )
        val preferencesKey = g5.a_2.c(preferencesDefinition.b, null, scopeQualifier)
        val preferencesFactory = bk.e_2(preferencesDefinition)
        this.a(preferencesKey, preferencesFactory, false)
        if (this.a) {
            this.b.add(preferencesFactory)
        }
    }, 1)
}
