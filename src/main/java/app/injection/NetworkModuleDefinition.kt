package app.injection

import k.J
import m.a.b.b.c_2
import m.a.b.b.e_2
import m.a.b.b.f_2
import retrofit2.M

object NetworkModuleDefinition {

    fun defineNetwork(module: m.a.b.e.a_2) {
        // J is registered before M because RetrofitFactory resolves J from the scope. Both use
        // e_2.Single, like every API definition.
        module.a(
            c_2<J>(null, null, J::class).apply {
                a(OkHttpClientFactory::createOkHttpClient)
                a(e_2.Single)
            }, f_2(false, false)
        )
        module.a(
            c_2<M>(null, null, M::class).apply {
                a(RetrofitFactory::createRetrofit)
                a(e_2.Single)
            }, f_2(false, false)
        )
    }
}
