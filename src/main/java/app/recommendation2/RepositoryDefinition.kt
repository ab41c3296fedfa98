/*
 * Koin definition for the repository: it takes the Application and a ConfigSource from Koin, then
 * builds RecommendationRepositoryImpl.
 */
package app.recommendation2

import android.app.Application
import app.config.ConfigSource
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RepositoryDefinition = { scope: Scope, _: ParametersHolder ->
    val context = try {
        // Any lookup failure is rethrown as MissingAndroidContextException, with a message
        // pointing to androidContext() in the Koin setup.
        scope.get<Application>()
    } catch (e: Exception) {
        throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
    }
    val config = scope.get<ConfigSource>()
    RecommendationRepositoryImpl(context, config)
}
