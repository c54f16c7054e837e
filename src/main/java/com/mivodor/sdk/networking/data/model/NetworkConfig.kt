/*
 * Network settings: base URL, timeout, a replaceable token, and optional headers and Gson
 * converter factory.
 */
package com.mivodor.sdk.networking.data.model

interface NetworkConfig {

    val baseUrl: String

    val timeout: Long

    var token: MivodorTokenStorage?

    val headers: HashMap<String, String>?

    val client: retrofit2.converter.gson.GsonConverterFactory?
}
