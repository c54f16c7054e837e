/*
 * A function object that looks up OrderBuilderApi in the given Koin scope, using the stored
 * qualifier and parameters. It is shaped to serve as a lazy initializer.
 */
package app.repository

import app.network.api.OrderBuilderApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class OrderBuilderApiProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val scopedParameters: ParametersDefinition?,
) : () -> OrderBuilderApi {
    /**
     * A new lookup runs on every invoke, so caching the result is left to the caller, for example
     * through lazy.
     */
    override fun invoke(): OrderBuilderApi =
        scope.get(OrderBuilderApi::class, qualifier, scopedParameters)
}
