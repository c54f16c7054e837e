package app.injection

import app.network.api.AccountApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AccountApiFactory {
    /**
     * Same shape as StoreApiFactory; it needs Retrofit from the network module.
     */
    fun createService(scope: Scope, parameters: DefinitionParameters): AccountApi =
        scope.get<Retrofit>(Retrofit::class, null, null).create(AccountApi::class.java)
}
