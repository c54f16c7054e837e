/*
 * Keeps one OkHttp client and one Retrofit instance in static fields. getRetrofit builds the
 * client once through createHttpClient, then builds Retrofit on it with the RxJava 2 call adapter
 * and the Gson converter. Every ApiService call therefore shares the same timeouts, logging and
 * JSON headers.
 */
package com.solvarel.dmvno.model2;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitClient {
    private static Retrofit retrofit = null;
    private static OkHttpClient httpClient = null;
    private static int timeoutSeconds = 60;

    /**
     * The HTTP client is built once and reused; the Retrofit instance too, unless a call passes a
     * base URL, which rebuilds it on that URL.
     */
    public static Retrofit getRetrofit(Context context, String baseUrl) {
        if (httpClient == null) {
            createHttpClient(context, baseUrl);
        }
        // For example, a first call with null builds on the property or the built-in host, and a
        // later call with a URL rebuilds on that URL. A null call after that keeps the rebuilt
        // instance and does not go back to the default.
        if (retrofit == null || baseUrl != null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // Retrofit throws IllegalArgumentException for a base URL whose path does not end in a
            // slash.
            builder.baseUrl(baseUrl != null ? baseUrl : System.getProperty("dmvno.host.api", "https://api.operator.example/"));
            builder.client(httpClient);
            builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
            builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
            retrofit = builder.build();
        }
        return retrofit;
    }

    private static void createHttpClient(Context context, String baseUrl) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
        clientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        clientBuilder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
        logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        // Application interceptors run in the order they are added, so the logger sees each
        // request before HeaderInterceptor runs, and the Accept header never appears in the log.
        clientBuilder.addInterceptor(logging);
        clientBuilder.addInterceptor(new HeaderInterceptor());
        httpClient = clientBuilder.build();
    }
}
