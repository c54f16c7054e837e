/*
 * Supplies the interceptor that RetrofitClient adds to its shared OkHttp client.
 */
package com.solvarel.dmvno.model2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Adds JSON Accept and Content-Type headers to every request.
final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // addHeader appends rather than replaces, so a request that already carries either header
        // sends it twice.
        Request.Builder request = chain.request().newBuilder();
        request.addHeader("Accept", "application/json");
        request.addHeader("Content-Type", "application/json");
        return chain.proceed(request.build());
    }
}
