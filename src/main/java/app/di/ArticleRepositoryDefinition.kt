/*
 * Supplies the RepositoryHolder singleton that AppModuleDefinition registers, wrapping the
 * NotificationRepository resolved from the scope.
 */
package app.di

import app.injection2.RepositoryHolder
import app.repository2.NotificationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ArticleRepositoryDefinition : (Scope, DefinitionParameters) -> RepositoryHolder {
    /**
     * Definition parameters are ignored, and Koin throws if no unqualified NotificationRepository
     * is declared.
     */
    override operator fun invoke(scope: Scope, params: DefinitionParameters): RepositoryHolder =
        RepositoryHolder(
            scope.get(NotificationRepository::class, null, null),
        )
}
