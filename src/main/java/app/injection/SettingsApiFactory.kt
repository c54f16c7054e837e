package app.injection

import app.network.api.SettingsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object SettingsApiFactory {
    /**
     * Same shape as StoreApiFactory; it needs Retrofit from the network module.
     */
    fun createService(scope: Scope, parameters: DefinitionParameters): SettingsApi =
        scope.get<Retrofit>(Retrofit::class, null, null).create(SettingsApi::class.java)
}
