/*
 * Adds JSON Accept and Content-Type and an Android User-Agent to each request. When an access
 * token is stored, it also adds a bearer Authorization header and the stored ENC_LOGIN value as
 * hashedacc.
 */
package com.solvarel.dmvno.model2;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

import com.solvarel.dmvno.util.SharedPrefs;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class AuthInterceptor implements Interceptor {

    /**
     * Kept only to read SharedPrefs on each request.
     */
    final Context context;

    AuthInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newRequest;
        Request original = chain.request();
        // Read on every request rather than cached, so a token saved or cleared later applies to
        // the next call without rebuilding the client.
        String authTokenType = SharedPrefs.getString(context, "ACCESS_TOKEN");
        String hashedacc = SharedPrefs.getString(context, "ENC_LOGIN");

        // With a stored token the request also carries the bearer token and the hashed account
        if (authTokenType != null && !TextUtils.isEmpty(authTokenType)) {
            newRequest = original.newBuilder()
                    .addHeader("Accept", "application/json")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("User-Agent", "Android")
                    .addHeader("Authorization", "Bearer " + authTokenType)
                    .addHeader("hashedacc", hashedacc)
                    .build();
        } else {
            newRequest = original.newBuilder()
                    .addHeader("Accept", "application/json")
                    .addHeader("User-Agent", "Android")
                   .addHeader("Content-Type", "application/json")
                    .build();
        }
        // Sends the rebuilt request on down the chain; the original request is left unchanged.
        return chain.proceed(newRequest);
    }

}
