package app.repository

import io.realm.RealmConfiguration
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class RealmProvider(
        private val scope: Scope,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : () -> Any {
    /**
     * Resolves RealmConfiguration again on each call, using the given qualifier and parameters.
     */
    override fun invoke(): Any = scope.get<RealmConfiguration>(qualifier, parameters)
}
