package com.solvarel.dmvno.services.constructor

import app.orders.CreateServicesOrderUseCase
import m.a.b.g.a_2
import m.a.b.i.b_2

class ServiceDependencyProvider(
    private val scope: b_2,
    private val qualifier: a_2?,
    private val parameters: () -> Any?,
) : () -> Any? {

    /**
     * Returns scope.a's result for CreateServicesOrderUseCase::class, passing qualifier and
     * parameters as given.
     */
    override fun invoke(): Any = scope.a(CreateServicesOrderUseCase::class, qualifier, parameters)
}
