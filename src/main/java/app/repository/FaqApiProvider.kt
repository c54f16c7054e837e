/*
 * Defers getting FaqApi from a Koin scope: each invocation resolves it with the qualifier and
 * parameters given at construction.
 */
package app.repository

import app.network.api.FaqApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class FaqApiProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val scopedParameters: ParametersDefinition?,
) : () -> FaqApi {
    /**
     * Asks the scope on every call, so whether the same instance comes back depends on how FaqApi
     * is defined there.
     */
    override fun invoke(): FaqApi =
        scope.get(FaqApi::class, qualifier, scopedParameters)
}
