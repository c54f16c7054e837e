/*
 * Resolves a CreateServicesOrderUseCase from a Koin scope on each invocation. It uses the
 * qualifier and parameters definition captured at construction.
 */
package com.solvarel.dmvno.services.constructor

import app.orders.CreateServicesOrderUseCase
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Declared as () -> Any?, so callers see only Any, although the result is the resolved use case.
 */
class ServiceDependencyProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {

    /**
     * Returns scope.get's result for CreateServicesOrderUseCase::class, passing qualifier and
     * parameters as given.
     */
    override fun invoke(): Any = scope.get(CreateServicesOrderUseCase::class, qualifier, parameters)
}
