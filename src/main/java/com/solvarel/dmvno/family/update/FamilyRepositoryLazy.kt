package com.solvarel.dmvno.family.update

import app.repository2.ContractRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Lazy initializer that resolves ContractRepository from a Koin scope; the view model passes
 * the root scope.
 */
class FamilyRepositoryLazy(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val definition: ParametersDefinition?
) : () -> ContractRepository {

    override fun invoke(): ContractRepository {
        return scope.get(ContractRepository::class, qualifier, definition)
    }

}
