package com.mivodor.sdk.networking.data.model

internal class NetworkConfigImpl : NetworkConfig {
    /**
     * The base URL is the dmvno.host.sdk system property, by default the SDK host; timeout is 60,
     * and token, headers and client all start as null.
     */
    override val baseUrl: String
        get() = System.getProperty("dmvno.host.sdk", "https://sdk.service.example/")
    override val timeout: Long
        get() = 60L
    override var token: MivodorTokenStorage? = null
    override val headers: HashMap<String, String>? = null
    override val client: retrofit2.converter.gson.GsonConverterFactory? = null
}
