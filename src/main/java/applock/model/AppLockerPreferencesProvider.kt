package applock.model

import android.content.Context
import javax.inject.Provider

/**
 * Builds a new AppLockerPreferences from the context on every get().
 */
class AppLockerPreferencesProvider(private val contextProvider: Provider<Context>) : Provider<AppLockerPreferences> {
    override fun get(): AppLockerPreferences = AppLockerPreferences(contextProvider.get())
}
