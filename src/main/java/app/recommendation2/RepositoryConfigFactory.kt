/*
 * Koin factory that builds a new RemoteConfigManager as the ConfigSource each time one is
 * requested.
 */
package app.recommendation2

import app.config.ConfigSource
import app.config.RemoteConfigManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RepositoryConfigFactory: Function2<Scope, ParametersHolder, ConfigSource> = { _, _ ->
    RemoteConfigManager()
}
