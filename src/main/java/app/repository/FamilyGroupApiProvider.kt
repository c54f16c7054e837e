/*
 * A function object that looks up SebApi in the given Koin scope, using the stored qualifier and
 * parameters, each time it is invoked. BaseFamilyGroupRepository uses it as its lazy initializer.
 */
package app.repository

import app.network.api.SebApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class FamilyGroupApiProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val scopedParameters: ParametersDefinition?,
) : () -> SebApi {
    override fun invoke(): SebApi =
        scope.get(SebApi::class, qualifier, scopedParameters)
}
