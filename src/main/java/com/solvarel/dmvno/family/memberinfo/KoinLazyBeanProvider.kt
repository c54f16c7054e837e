/*
 * Resolves a DashboardRepository from the given Koin scope on each invocation, using the stored
 * qualifier and parameters, so an instance can serve as a lazy initializer.
 */
package com.solvarel.dmvno.family.memberinfo

import app.repository2.DashboardRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class KoinLazyBeanProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val definition: ParametersDefinition?
) : () -> DashboardRepository {

    override fun invoke(): DashboardRepository {
        return scope.get(DashboardRepository::class, qualifier, definition)
    }

}
