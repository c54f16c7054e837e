/*
 * Runs on every OkHttp call, rebuilding the request with fixed headers and the credentials read
 * from AppPreferences at that moment.
 */
package app.network.interceptor2

import android.text.TextUtils
import app.preferences.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

// Adds the JSON headers and, once a token is stored, the bearer token and hashed account
class AuthInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header() replaces any value of the same name already on the request instead of adding a
        // second one.
        builder.header("Accept", "application/json")
        builder.header("Content-Type", "application/json")
        builder.header("User-Agent", "Android")

        // Both values are read on every call, so a newly stored token applies from the next
        // request. A null or empty token adds neither credential header.
        val accessToken = AppPreferences.instance.getString2("ACCESS_TOKEN")
        val encLogin = AppPreferences.instance.getString2("ENC_LOGIN") ?: ""
        if (!TextUtils.isEmpty(accessToken)) {
            builder.header("Authorization", "Bearer $accessToken")
            builder.header("hashedacc", encLogin)
        }

        return chain.proceed(builder.build())
    }
}
