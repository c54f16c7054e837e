package app.hotspot.network

import app.network.interceptor.AuthInterceptor
import app.network.interceptor.HeaderInterceptor
import app.coroutines.retrofit.c_2
import com.mivodor.sdk.networking.data.model.NetworkConfig
import java.util.concurrent.TimeUnit
import k.J
import k.b.a_2
import retrofit2.M

/**
 * Holds no state; each createService call builds a separate client and Retrofit instance.
 */
class ServiceFactory {

    /**
     * config.timeout is taken as seconds for all three client timeouts, e.g. 30 gives 30 seconds
     * each. The per-call headers interceptor is added after the config headers one.
     */
    fun <S> createService(config: NetworkConfig, serviceClass: Class<S>, headers: HashMap<String, String>?): S {
        // Creating and Initializing retrofit builder to support retrofit
        val retrofit = M.a_2()
                .a(config.baseUrl)
                .a(c_2.a())
                .a(config.client ?: retrofit2.a.a.a_2.a())

        // Creating and initializing Okhttp Builder for interceptor
        val okhttpClient = J.a_2()
                .a(config.timeout, TimeUnit.SECONDS)
                .b(config.timeout, TimeUnit.SECONDS)
                .c(config.timeout, TimeUnit.SECONDS)
                .a(AuthInterceptor(config.token))
                .a(HeaderInterceptor(config.headers))
                .a(HeaderInterceptor(headers))
                // Headers and bodies carry tokens and passwords, so only request lines are logged
                .a(a_2().apply { a(a_2.a_3.BASIC) })
                .a()

        // Attach the client to the retrofit builder
        retrofit.a(okhttpClient)
        // Build retrofit and create the service
        return retrofit.a().a(serviceClass)
    }
}
