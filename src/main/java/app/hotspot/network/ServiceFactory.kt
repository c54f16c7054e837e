package app.hotspot.network

import app.network.interceptor.AuthInterceptor
import app.network.interceptor.HeaderInterceptor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.mivodor.sdk.networking.data.model.NetworkConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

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
        val retrofit = Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(config.client ?: retrofit2.converter.gson.GsonConverterFactory.create())

        // Creating and initializing Okhttp Builder for interceptor
        val okhttpClient = OkHttpClient.Builder()
                .connectTimeout(config.timeout, TimeUnit.SECONDS)
                .readTimeout(config.timeout, TimeUnit.SECONDS)
                .writeTimeout(config.timeout, TimeUnit.SECONDS)
                .addInterceptor(AuthInterceptor(config.token))
                .addInterceptor(HeaderInterceptor(config.headers))
                .addInterceptor(HeaderInterceptor(headers))
                // Headers and bodies carry tokens and passwords, so only request lines are logged
                .addInterceptor(HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.BASIC) })
                .build()

        // Attach the client to the retrofit builder
        retrofit.client(okhttpClient)
        // Build retrofit and create the service
        return retrofit.build().create(serviceClass)
    }
}
