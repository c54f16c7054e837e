/*
 * Adds JSON Accept and Content-Type and an Android User-Agent to each request; addHeader appends,
 * so values already on the request are kept alongside these.
 */
package com.solvarel.dmvno.model2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class JsonHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        request.addHeader("Accept", "application/json");
        request.addHeader("User-Agent", "Android");
        request.addHeader("Content-Type", "application/json");
        Request finalRequest = request.build();
        return chain.proceed(finalRequest);
    }

}
