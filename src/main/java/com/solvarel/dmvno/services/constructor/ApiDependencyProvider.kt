/*
 * Resolves a NotificationRepository from a Koin scope each time it is invoked. The qualifier and
 * parameters definition are fixed at construction and reused on every call.
 */
package com.solvarel.dmvno.services.constructor

import app.repository2.NotificationRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Typed as () -> Any?, but invoke returns the non-null result of scope.get.
 */
class ApiDependencyProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {

    /**
     * Returns scope.get's result for NotificationRepository::class; qualifier and parameters pass
     * through unchanged.
     */
    override fun invoke(): Any =
        scope.get(NotificationRepository::class, qualifier, parameters)
}
