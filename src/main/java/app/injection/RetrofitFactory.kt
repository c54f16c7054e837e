/*
 * Builds the shared Retrofit that every API factory resolves, aimed at a configurable host and
 * parsing bodies with Gson.
 */
package app.injection

import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object RetrofitFactory {
    fun createRetrofit(scope: Scope, parameters: DefinitionParameters): Retrofit {
        val builder = Retrofit.Builder()
        // The system property dmvno.host.mobile overrides the default host; Retrofit rejects a
        // base URL whose path lacks a trailing slash.
        builder.baseUrl(System.getProperty("dmvno.host.mobile", "https://api.mobile.example/"))
        // OkHttpClient comes from the scope, so NetworkModuleDefinition must register OkHttpClient
        // along with Retrofit.
        builder.client(scope.get<OkHttpClient>(OkHttpClient::class, null, null))
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        return builder.build()
    }


}
