/*
 * Runs inside the OkHttp chain built for Glide image loads. The request is rebuilt with the header
 * before the first call, and that same rebuilt request is reused for any repeat, so both attempts
 * carry the header.
 */
package com.cynotix.common.glide

import network.RequestHeader
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the configured header to each request and repeats a request once when the
 * server answers 307 with "Error 9524" in the body.
 */
internal class RetryInterceptor(private val config: RequestHeader) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (config != RequestHeader.EMPTY) {
            request = request.newBuilder().addHeader(config.name, config.value).build()
        }
        var response: Response = chain.proceed(request)
        if (response.code() == 307) {
            val body = response.body()?.string()
            if (body != null && body.contains("Error 9524")) {
                // Only one repeat is made, and its response is returned whatever its code.
                response = chain.proceed(request)
            }
        }
        return response
    }
}
