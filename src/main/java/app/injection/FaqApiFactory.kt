package app.injection

import app.network.api.FaqApi
import retrofit2.M

object FaqApiFactory {
    /**
     * Same shape as StoreApiFactory; it needs M from the network module.
     */
    fun createService(scope: m.a.b.i.b_2, parameters: m.a.b.f.a_2): FaqApi =
        scope.a<M>(M::class, null, null).a(FaqApi::class.java)
}
