/*
 * Sets up the app-wide Glide loader for the SDK: default request options are applied once, and
 * image URLs are fetched through a dedicated OkHttp client instead of Glide's default network
 * stack. Every image request therefore passes through RetryInterceptor, which carries the header
 * taken from the SDK configuration.
 */
package com.cynotix.common.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import config.SdkConfig
import java.io.InputStream
import java.util.concurrent.TimeUnit
import network.RequestHeader
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import org.kodein.di.direct
import org.kodein.di.instance
import com.cynotix.sdk.Sdk

class YoSdkGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val requestOptions: RequestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .timeout(60000)
            .disallowHardwareConfig()
        builder.setDefaultRequestOptions(requestOptions)
            .setLogLevel(3)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Resolved when Glide registers its components, so the SDK container must already hold
        // an SdkConfig by the time Glide is first used.
        val config: RequestHeader = Sdk.getInstance().di.direct.instance<SdkConfig>().requestHeader
        // The connection pool keeps up to 10 idle connections alive for 5 minutes each.
        val client = OkHttpClient.Builder()
            .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
            .writeTimeout(60000, TimeUnit.MILLISECONDS).retryOnConnectionFailure(false).addInterceptor(RetryInterceptor(config))
            .build()
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

    companion object
}
