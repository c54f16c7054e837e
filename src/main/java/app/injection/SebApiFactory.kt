package app.injection

import app.network.api.SebApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object SebApiFactory {
    /**
     * Same shape as StoreApiFactory; it needs Retrofit from the network module.
     */
    fun createService(scope: Scope, parameters: DefinitionParameters): SebApi =
        scope.get<Retrofit>(Retrofit::class, null, null).create(SebApi::class.java)
}
