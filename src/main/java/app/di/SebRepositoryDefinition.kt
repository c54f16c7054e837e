/*
 * Supplies the UpdateServicesOrderUseCase singleton that AppModuleDefinition registers, built from
 * the OrdersRepository resolved from the scope.
 */
package app.di

import app.orders.UpdateServicesOrderUseCase
import app.repository2.OrdersRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SebRepositoryDefinition : (Scope, DefinitionParameters) -> UpdateServicesOrderUseCase {
    /**
     * Definition parameters are ignored, and Koin throws if no unqualified OrdersRepository is
     * declared.
     */
    override operator fun invoke(scope: Scope, params: DefinitionParameters):
            UpdateServicesOrderUseCase =
        UpdateServicesOrderUseCase(
            scope.get(OrdersRepository::class, null, null),
        )
}
