package applock.model

import android.content.Context
import app.lock.data.LockedAppDao
import javax.inject.Provider

/**
 * Builds a new AppsRepository from the two providers on every get().
 */
class AppsRepositoryProvider(
    private val contextProvider: Provider<Context>,
    private val daoProvider: Provider<LockedAppDao>
) : Provider<AppsRepository> {
    override fun get(): AppsRepository = AppsRepository(contextProvider.get(), daoProvider.get())
}
