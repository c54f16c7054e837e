package app.network.repository.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivodor.sdk.networking.data.model.ApiException
import com.mivodor.sdk.networking.data.model.Result2
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KClass

open class BaseRepository {

	/**
	 * Call to API and return [Result2] object
	 *
	 * @param block - suspend function that returns HTTP response type (generic)
	 * @return object of [Result2] type
	 */
	suspend fun <T : Any> apiCall(block: suspend () -> T): Result2<T> = try {
		Result2.Success(block())
	} catch (e: HttpException) {
		httpFailure(e)
	} catch (e: CancellationException) {
		throw e
	} catch (e: Exception) {
		exceptionFailure(e)
	}

	private fun httpFailure(e: HttpException) =
		e.response()?.errorBody()?.run {
			try {
				// string() consumes the OkHttp body, so it can be read only once.
				Result2.Error(parseError(this.string(), ApiException::class))
			} catch (e: IOException) {
				exceptionFailure(e)
			} catch (e: Exception) {
				Result2.Error(e)
			}
		} ?: exceptionFailure(e)

	/**
	 * Non-HTTP failures become an IOException that keeps the original as its cause.
	 */
	private fun exceptionFailure(e: Exception) = Result2.Error(
		IOException(e.localizedMessage, e)
	)

	// Falls back to a plain Exception when the error body can't be parsed
	@Suppress("UNCHECKED_CAST")
	private fun <E : Exception> parseError(errorJsonString: String, kClass: KClass<E>): E = try {
		val javaClazz: Class<E> = kClass.java
		val type = TypeToken.getParameterized(javaClazz).type
		Gson().fromJson<E>(errorJsonString, type)
	} catch (e: Exception) {
		Exception() as E
	}
}
