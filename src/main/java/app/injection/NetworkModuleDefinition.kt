package app.injection

import okhttp3.OkHttpClient
import org.koin.core.module.Module
import retrofit2.Retrofit

object NetworkModuleDefinition {

    fun defineNetwork(module: Module) {
        // OkHttpClient is registered before Retrofit because RetrofitFactory resolves OkHttpClient
        // from the scope. Both use Kind.Single, like every API definition.
        module.single<OkHttpClient>(null, false, false, OkHttpClientFactory::createOkHttpClient)
        module.single<Retrofit>(null, false, false, RetrofitFactory::createRetrofit)
    }
}
