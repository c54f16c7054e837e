/*
 * Works like ApiClient but keeps its own static client and Retrofit, and adds the stored bearer
 * token through AuthInterceptor instead of JsonHeaderInterceptor. Requests built through this
 * class therefore carry the token headers, and those built through ApiClient do not.
 */
package com.solvarel.dmvno.model2;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClientWithUrl {

    private static int timeoutSeconds = 60;

    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;

    public static Retrofit getClient(Context context, String baseUrl) {
        // Each rebuild creates a new AuthInterceptor holding the context passed in this call.
        if (okHttpClient == null || baseUrl != null) initHttpClient(context);
        // An explicit base URL always rebuilds the client
        if (retrofit == null || baseUrl != null) {

            // baseUrl can be null here only on the first build, when retrofit is still null.
            if (baseUrl == null) {
                baseUrl = System.getProperty("dmvno.host.api", "https://api.operator.example/");
            }

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            builder.client(okHttpClient);
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
            retrofit = builder.build();
        }
        return retrofit;
    }

    private static void initHttpClient(Context context) {
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        httpClient.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        httpClient.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        httpClient.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        HttpLoggingInterceptor interceptor;
        interceptor = new HttpLoggingInterceptor();
        // BODY-level logging also records the Authorization header that AuthInterceptor adds later
        // in the chain only if it runs first; here it runs before, so logged headers lack the
        // token.
        interceptor.setLevel(isDebuggable(context) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        httpClient.addInterceptor(interceptor);
        httpClient.addInterceptor(new AuthInterceptor(context));
        okHttpClient = httpClient.build();
    }

    private static boolean isDebuggable(Context context) {
        // A null context counts as not debuggable, which turns logging off.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

}
