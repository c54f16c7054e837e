package com.solvarel.dmvno.services.constructor

import app.orders.UpdateServicesOrderUseCase
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class RepositoryDependencyProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {

    /**
     * Returns scope.get's result for UpdateServicesOrderUseCase::class, not a repository; qualifier
     * and parameters pass through.
     */
    override fun invoke(): Any =
        scope.get(UpdateServicesOrderUseCase::class, qualifier, parameters)
}
