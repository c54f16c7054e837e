package app.injection

import app.network.api.StoreApi
import retrofit2.M

object StoreApiFactory {
    /**
     * Resolves the shared M from the scope, so the network module must be loaded; parameters is
     * not read.
     */
    fun createService(scope: m.a.b.i.b_2, parameters: m.a.b.f.a_2): StoreApi =
        scope.a<M>(M::class, null, null).a(StoreApi::class.java)
}
