package com.solvarel.dmvno.services.constructor

import app.injection2.RepositoryHolder
import m.a.b.g.a_2
import m.a.b.i.b_2

class CoreDependencyProvider(
    private val scope: b_2,
    private val qualifier: a_2?,
    private val parameters: () -> Any?,
) : () -> Any? {

    /**
     * Returns scope.a's result for RepositoryHolder::class; the parameters lambda is handed over
     * uncalled.
     */
    override fun invoke(): Any = scope.a(RepositoryHolder::class, qualifier, parameters)
}
