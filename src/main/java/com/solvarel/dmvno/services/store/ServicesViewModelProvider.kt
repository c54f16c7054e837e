/*
 * Resolves a NotificationRepository from a Koin scope each time it is invoked, using the stored
 * qualifier and parameters; it keeps no instance of its own.
 */
package com.solvarel.dmvno.services.store

import app.repository2.NotificationRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ServicesViewModelProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<NotificationRepository> {

    override fun invoke(): NotificationRepository {
        return scope.get(NotificationRepository::class, qualifier, parameters)
    }
}
