package com.solvarel.dmvno.model2;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import k.J;

import retrofit2.M;

public class RetrofitClient {
    private static M retrofit = null;
    private static J httpClient = null;
    /**
     * One value, in seconds, applied to all three timeouts set when the client is built.
     */
    private static int timeoutSeconds = 60;

    /**
     * Both the HTTP client and the Retrofit instance are built once and then reused, so later
     * calls return the first instance.
     */
    public static M getRetrofit(Context context, String baseUrl) {
        if (httpClient == null) {
            createHttpClient(context, baseUrl);
        }
        if (retrofit == null) {
            M.a_2 builder = new M.a_2();
            // The base path is "/", so ApiService paths with and without a leading slash resolve
            // alike. A longer base path would be kept only by paths without the slash.
            builder.a("https://api.operator.example/");
            builder.a(httpClient);
            builder.a(retrofit2.adapter.rxjava2.g_2.a());
            builder.a(retrofit2.a.a.a_2.a());
            retrofit = builder.a();
        }
        return retrofit;
    }

    private static void createHttpClient(Context context, String baseUrl) {
        J.a_2 clientBuilder = new J().w();
        clientBuilder.a(timeoutSeconds, TimeUnit.SECONDS);
        clientBuilder.b(timeoutSeconds, TimeUnit.SECONDS);
        clientBuilder.c(timeoutSeconds, TimeUnit.SECONDS);
        k.b.a_2 logging = new k.b.a_2();
        logging.a(k.b.a_2.a_3.BODY);
        clientBuilder.a(logging);
        clientBuilder.a(new HeaderInterceptor());
        httpClient = clientBuilder.a();
    }
}
