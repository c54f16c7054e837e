/*
 * Koin-backed factory that resolves StoreApi from the given scope, using the stored qualifier and
 * parameters, each time it is invoked.
 */
package app.repository

import app.network.api.StoreApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ServicesApiResolver(
        private val scope: Scope,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : () -> Any {
    /**
     * Returns Any so that it satisfies the () -> Any function type.
     */
    override fun invoke(): Any = scope.get<StoreApi>(qualifier, parameters)
}
