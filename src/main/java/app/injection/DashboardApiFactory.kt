package app.injection

import app.network.api.DashboardApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object DashboardApiFactory {
    /**
     * Same shape as StoreApiFactory; it needs Retrofit from the network module.
     */
    fun createService(scope: Scope, parameters: DefinitionParameters): DashboardApi =
        scope.get<Retrofit>(Retrofit::class, null, null).create(DashboardApi::class.java)
}
