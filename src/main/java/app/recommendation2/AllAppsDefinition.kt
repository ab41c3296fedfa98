/*
 * Koin definition that resolves the shared RecommendationRepository and wraps it in an
 * AllAppsViewModel, ignoring parameters.
 */
package app.recommendation2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AllAppsDefinition = { scope: Scope, _: ParametersHolder ->
    val repository = scope.get<RecommendationRepository>()
    AllAppsViewModel(repository)
}
