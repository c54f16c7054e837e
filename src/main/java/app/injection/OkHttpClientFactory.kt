/*
 * Builds the OkHttpClient that RetrofitFactory resolves, with 60-second connect, read and write
 * timeouts and two interceptors.
 */
package app.injection

import app.network.interceptor2.AuthInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OkHttpClientFactory {
    fun createOkHttpClient(scope: Scope, parameters: DefinitionParameters): OkHttpClient {
        val client = HttpLoggingInterceptor()
        // Level NONE makes this logging interceptor log nothing.
        client.setLevel(HttpLoggingInterceptor.Level.NONE)
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(60L, TimeUnit.SECONDS)
        builder.readTimeout(60L, TimeUnit.SECONDS)
        builder.writeTimeout(60L, TimeUnit.SECONDS)
        // Interceptors run in the order they are added, so AuthInterceptor runs before the logger.
        builder.addInterceptor(AuthInterceptor())
        builder.addInterceptor(client)
        return builder.build()
    }
}
