package app.injection

import app.network.api.FaqApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object FaqApiFactory {
    /**
     * Same shape as StoreApiFactory; it needs Retrofit from the network module.
     */
    fun createService(scope: Scope, parameters: DefinitionParameters): FaqApi =
        scope.get<Retrofit>(Retrofit::class, null, null).create(FaqApi::class.java)
}
