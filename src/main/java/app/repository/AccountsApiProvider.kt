/*
 * Supplies an AccountApi on demand: each invocation asks the held Koin scope for one, passing the
 * stored qualifier and parameter definition through unchanged.
 */
package app.repository

import app.network.api.AccountApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class AccountsApiProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AccountApi {

    override fun invoke() = scope.get<AccountApi>(
        qualifier = qualifier,
        parameters = parameters
    )
}
