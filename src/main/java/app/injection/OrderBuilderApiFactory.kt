package app.injection

import app.network.api.OrderBuilderApi
import retrofit2.M

object OrderBuilderApiFactory {
    /**
     * Same shape as StoreApiFactory; it needs M from the network module.
     */
    fun createService(scope: m.a.b.i.b_2, parameters: m.a.b.f.a_2): OrderBuilderApi =
        scope.a<M>(M::class, null, null).a(OrderBuilderApi::class.java)
}
