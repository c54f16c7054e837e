package com.solvarel.dmvno.services.constructor

import app.orders.UpdateServicesOrderUseCase
import m.a.b.g.a_2
import m.a.b.i.b_2

class RepositoryDependencyProvider(
    private val scope: b_2,
    private val qualifier: a_2?,
    private val parameters: () -> Any?,
) : () -> Any? {

    /**
     * Returns scope.a's result for UpdateServicesOrderUseCase::class, not a repository; qualifier
     * and parameters pass through.
     */
    override fun invoke(): Any =
        scope.a(UpdateServicesOrderUseCase::class, qualifier, parameters)
}
