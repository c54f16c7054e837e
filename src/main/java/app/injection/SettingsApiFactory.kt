package app.injection

import app.network.api.SettingsApi
import retrofit2.M

object SettingsApiFactory {
    /**
     * Same shape as StoreApiFactory; it needs M from the network module.
     */
    fun createService(scope: m.a.b.i.b_2, parameters: m.a.b.f.a_2): SettingsApi =
        scope.a<M>(M::class, null, null).a(SettingsApi::class.java)
}
