package app.repository

import app.network.api.FaqApi as FAQApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Koin lookup wrapped as a function so it can serve as a lazy initializer.
 */
class FaqApiProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val scopedParameters: ParametersDefinition?,
) : () -> FAQApi {
    override fun invoke(): FAQApi =
        scope.get(FAQApi::class, qualifier, scopedParameters)
}
