package app.injection

import app.network.interceptor2.AuthInterceptor
import k.J
import java.util.concurrent.TimeUnit

object OkHttpClientFactory {
    fun createOkHttpClient(scope: m.a.b.i.b_2, parameters: m.a.b.f.a_2): J {
        val client = k.b.a_2()
        client.a(k.b.a_2.a_3.BODY)
        val builder = J.a_2()
        // Each of the three values is 60 s (60 000 ms).
        builder.a(60L, TimeUnit.SECONDS)
        builder.b(60L, TimeUnit.SECONDS)
        builder.c(60L, TimeUnit.SECONDS)
        // AuthInterceptor is added before client. Swapping these lines changes the order in which
        // the two are registered.
        builder.a(AuthInterceptor())
        builder.a(client)
        return builder.a()
    }
}
