/*
 * Supplies the DashboardUseCase singleton that AppModuleDefinition registers, building it around
 * the DashboardRepository resolved from the scope.
 */
package app.di

import app.dashboard.DashboardUseCase
import app.repository2.DashboardRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountRepositoryDefinition : (Scope, DefinitionParameters) -> DashboardUseCase {
    /**
     * Definition parameters are ignored, and Koin throws if no unqualified DashboardRepository is
     * declared.
     */
    override operator fun invoke(scope: Scope, params: DefinitionParameters): DashboardUseCase =
        DashboardUseCase(
            scope.get(DashboardRepository::class, null, null),
        )
}
