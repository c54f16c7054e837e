package app.injection

import app.network.api.AccountApi
import retrofit2.M

object AccountApiFactory {
    /**
     * Same shape as StoreApiFactory; it needs M from the network module.
     */
    fun createService(scope: m.a.b.i.b_2, parameters: m.a.b.f.a_2): AccountApi =
        scope.a<M>(M::class, null, null).a(AccountApi::class.java)
}
