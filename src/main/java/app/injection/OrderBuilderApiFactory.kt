package app.injection

import app.network.api.OrderBuilderApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object OrderBuilderApiFactory {
    /**
     * Same shape as StoreApiFactory; it needs Retrofit from the network module.
     */
    fun createService(scope: Scope, parameters: DefinitionParameters): OrderBuilderApi =
        scope.get<Retrofit>(Retrofit::class, null, null).create(OrderBuilderApi::class.java)
}
