/*
 * Adds credentials from the token storage to each outgoing OkHttp request. With a null storage,
 * the request passes on unchanged.
 */
package app.network.interceptor

import com.mivodor.sdk.networking.data.model.MivodorTokenStorage
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AuthInterceptor(private val session: MivodorTokenStorage?) : Interceptor {

	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		val original = chain.request()

		val builder = original.newBuilder()

		// Each header is set only when its value is non-empty, and header() replaces any
		// same-named value.
		session?.run {
			if (accessToken.isNotEmpty())
				builder.header("Authorization", "Bearer ${accessToken}")
			if (encLogin.isNotEmpty()) {
				builder.header("hashedacc", encLogin)
			}
		}
		builder.method(original.method(), original.body())
		val request = builder.build()
		return chain.proceed(request)
	}
}
