package app.repository

import app.network.api.SebApi as FamilyGroupApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Koin lookup wrapped as a function so it can serve as a lazy initializer.
 */
class FamilyGroupApiProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val scopedParameters: ParametersDefinition?,
) : () -> FamilyGroupApi {
    override fun invoke(): FamilyGroupApi =
        scope.get(FamilyGroupApi::class, qualifier, scopedParameters)
}
