/*
 * Copies a fixed map of headers onto every outgoing OkHttp request, replacing same-named headers
 * already on it, then continues the chain.
 */
package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeaderInterceptor(private val headers: HashMap<String, String>?) : Interceptor {

	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		val original = chain.request()

		return if (headers != null) {
			val builder = original.newBuilder()

			for ((key, value) in headers) {
				builder.header(key, value)
			}
			builder.method(original.method(), original.body())
			val request = builder.build()
			chain.proceed(request)
		} else {
			// With no map, the request is rebuilt unchanged.
			chain.proceed(original.newBuilder().build())
		}
	}
}
