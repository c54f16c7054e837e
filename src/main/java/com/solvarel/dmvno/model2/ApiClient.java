/*
 * Builds the process-wide Retrofit with an RxJava2 call adapter and Gson converter over an
 * OkHttpClient. The client has 60-second timeouts, body logging only in debuggable builds, and
 * JsonHeaderInterceptor for fixed JSON headers.
 */
package com.solvarel.dmvno.model2;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Holds one shared OkHttpClient and Retrofit for the whole process. A call with a base URL
 * replaces that instance.
 */
public class ApiClient {

    /**
     * Used for the connect, read and write timeouts alike.
     */
    private static int timeoutSeconds = 60;

    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;

    public static Retrofit getClient(Context context, String baseUrl) {
        // A non-null baseUrl rebuilds the OkHttpClient and the Retrofit on every call. Otherwise the
        // cached Retrofit is reused.
        if (okHttpClient == null || baseUrl != null) initHttpClient(context, baseUrl);
        if (retrofit == null || baseUrl != null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // Without an explicit URL the base comes from the system property dmvno.host.api, with
            // a built-in default when that property is unset.
            builder.baseUrl(baseUrl != null ? baseUrl : System.getProperty("dmvno.host.api", "https://api.operator.example/"));
            builder.client(okHttpClient);
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
            retrofit = builder.build();
        }
        return retrofit;
    }

    private static void initHttpClient(Context context, String baseUrl) {
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        httpClient.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        httpClient.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        httpClient.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        HttpLoggingInterceptor interceptor;
        interceptor = new HttpLoggingInterceptor();
        // Logs full bodies only when the app is debuggable; otherwise the interceptor logs
        // nothing.
        interceptor.setLevel(isDebuggable(context) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        httpClient.addInterceptor(interceptor);
        // Added after the logger, so logged requests do not yet show these headers.
        httpClient.addInterceptor(new JsonHeaderInterceptor());
        okHttpClient = httpClient.build();
    }

    private static boolean isDebuggable(Context context) {
        // A null context counts as not debuggable, which turns logging off.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }


}
