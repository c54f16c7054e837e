package com.solvarel.dmvno.services.constructor

import app.repository2.NotificationRepository
import m.a.b.g.a_2
import m.a.b.i.b_2

class ApiDependencyProvider(
    private val scope: b_2,
    private val qualifier: a_2?,
    private val parameters: () -> Any?,
) : () -> Any? {

    /**
     * Returns scope.a's result for NotificationRepository::class; qualifier and parameters pass
     * through unchanged.
     */
    override fun invoke(): Any =
        scope.a(NotificationRepository::class, qualifier, parameters)
}
