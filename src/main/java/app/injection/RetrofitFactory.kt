package app.injection

import k.J
import retrofit2.M

object RetrofitFactory {
    fun createRetrofit(scope: m.a.b.i.b_2, parameters: m.a.b.f.a_2): M {
        val builder = M.a_2()
        builder.a("https://api.mobile.example/")
        // J comes from the scope, so NetworkModuleDefinition must register J along with M.
        builder.a(scope.a<J>(J::class, null, null))
        builder.a(retrofit2.a.a.a_2.a())
        return builder.a()
    }


}
