package com.solvarel.dmvno.accounts.management

import app.repository2.AccountRepository

/**
 * Defers the repository lookup until invoked; the parameters lambda is handed over without being
 * called here.
 */
class ServiceResolver(
    private val resolver: m.a.b.i.b_2,
    private val qualifier: m.a.b.g.a_2,
    private val parameters: () -> Any?
) : () -> AccountRepository {
    override operator fun invoke(): AccountRepository {
        return resolver.a(AccountRepository::class, qualifier, parameters)
    }
}
