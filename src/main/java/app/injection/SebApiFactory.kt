package app.injection

import app.network.api.SebApi
import retrofit2.M

object SebApiFactory {
    /**
     * Same shape as StoreApiFactory; it needs M from the network module.
     */
    fun createService(scope: m.a.b.i.b_2, parameters: m.a.b.f.a_2): SebApi =
        scope.a<M>(M::class, null, null).a(SebApi::class.java)
}
