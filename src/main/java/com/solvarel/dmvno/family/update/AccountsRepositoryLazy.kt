package com.solvarel.dmvno.family.update

import app.repository2.AccountRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Lazy initializer that resolves AccountRepository from a Koin scope; the view model passes the
 * root scope.
 */
class AccountsRepositoryLazy(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val definition: ParametersDefinition?
) : () -> AccountRepository {

    override fun invoke(): AccountRepository {
        return scope.get(AccountRepository::class, qualifier, definition)
    }

}
