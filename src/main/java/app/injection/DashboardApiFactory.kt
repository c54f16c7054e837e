package app.injection

import app.network.api.DashboardApi
import retrofit2.M

object DashboardApiFactory {
    /**
     * Same shape as StoreApiFactory; it needs M from the network module.
     */
    fun createService(scope: m.a.b.i.b_2, parameters: m.a.b.f.a_2): DashboardApi =
        scope.a<M>(M::class, null, null).a(DashboardApi::class.java)
}
