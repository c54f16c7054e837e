/*
 * Deferred lookup of an AccountRepository: each invoke asks the stored Koin scope again, using the
 * qualifier and optional parameters given at construction.
 */
package com.solvarel.dmvno.accesstoothers

import app.repository2.AccountRepository

class ServiceResolverLambda(
    private val resolver: org.koin.core.scope.Scope,
    private val qualifier: org.koin.core.qualifier.Qualifier,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> AccountRepository {
    override fun invoke(): AccountRepository {
        return resolver.get(AccountRepository::class, qualifier, parameters)
    }
}
