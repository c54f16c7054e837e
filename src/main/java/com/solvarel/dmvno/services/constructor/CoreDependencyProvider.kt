package com.solvarel.dmvno.services.constructor

import app.injection2.RepositoryHolder
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CoreDependencyProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {

    /**
     * Returns scope.get's result for RepositoryHolder::class; the parameters lambda is handed over
     * uncalled.
     */
    override fun invoke(): Any = scope.get(RepositoryHolder::class, qualifier, parameters)
}
