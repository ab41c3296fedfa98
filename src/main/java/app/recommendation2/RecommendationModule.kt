/*
 * Koin module for recommendations: a new ConfigSource per lookup, one shared repository, and both
 * list view models.
 */
package app.recommendation2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val module = module {
    factory(definition = RepositoryConfigFactory)
    single<RecommendationRepository>(definition = RepositoryDefinition)
    viewModel(definition = NotInstalledAppsDefinition)
    viewModel(definition = AllAppsDefinition)
}
