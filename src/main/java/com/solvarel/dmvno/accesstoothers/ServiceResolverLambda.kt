package com.solvarel.dmvno.accesstoothers

import app.repository2.AccountRepository

/**
 * Defers the repository lookup until invoked; the parameters lambda is handed over without being
 * called here.
 */
class ServiceResolverLambda(
    private val resolver: m.a.b.i.b_2,
    private val qualifier: m.a.b.g.a_2,
    private val parameters: () -> Any?
) : () -> AccountRepository {
    override fun invoke(): AccountRepository {
        return resolver.a(AccountRepository::class, qualifier, parameters)
    }
}
