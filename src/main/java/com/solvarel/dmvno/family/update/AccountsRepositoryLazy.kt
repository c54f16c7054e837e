package com.solvarel.dmvno.family.update

import com.solvarel.dmvno_domain.repositories.AccountsRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Lazy initializer that resolves AccountsRepository from a Koin scope; the view model passes the
 * root scope.
 */
class AccountsRepositoryLazy(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val definition: ParametersDefinition?
) : () -> AccountsRepository {

    override fun invoke(): AccountsRepository {
        return scope.get(AccountsRepository::class, qualifier, definition)
    }

}
