package com.solvarel.dmvno.sharingaccess

import app.repository2.AccountRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Resolves the account repository from the given scope when invoked. */
data class LazyKoinResolver(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    /**
     * Resolves again on every call, with the stored qualifier and parameters; nothing is cached.
     */
    override fun invoke(): Any? =
        scope.get(AccountRepository::class, qualifier, parameters)
}
