package app.injection

import app.network.api.StoreApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object StoreApiFactory {
    /**
     * Resolves the shared Retrofit from the scope, so the network module must be loaded; parameters
     * is not read.
     */
    fun createService(scope: Scope, parameters: DefinitionParameters): StoreApi =
        scope.get<Retrofit>(Retrofit::class, null, null).create(StoreApi::class.java)
}
