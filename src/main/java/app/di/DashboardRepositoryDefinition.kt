/*
 * Supplies the CreateServicesOrderUseCase singleton that AppModuleDefinition registers, built
 * around the OrdersRepository resolved from the scope.
 */
package app.di

import app.orders.CreateServicesOrderUseCase
import app.repository2.OrdersRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DashboardRepositoryDefinition : (Scope, DefinitionParameters) -> CreateServicesOrderUseCase {
    /**
     * Definition parameters are ignored, and the same unqualified OrdersRepository lookup also
     * feeds SebRepositoryDefinition.
     */
    override operator fun invoke(scope: Scope, params: DefinitionParameters):
            CreateServicesOrderUseCase =
        CreateServicesOrderUseCase(
            scope.get(OrdersRepository::class, null, null),
        )
}
