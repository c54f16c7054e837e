package com.solvarel.dmvno.sharingaccess

import app.repository2.AccountRepository
import m.a.b.g.a_2
import m.a.b.i.b_2

/** Resolves the account repository from the given scope when invoked. */
data class LazyKoinResolver(
    private val scope: b_2,
    private val qualifier: a_2?,
    private val parameters: () -> Any?
) : () -> Any? {
    /**
     * Resolves again on every call, with the stored qualifier and parameters; nothing is cached.
     */
    override fun invoke(): Any? =
        scope.a(AccountRepository::class, qualifier, parameters)
}
