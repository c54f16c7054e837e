/*
 * Bridges Retrofit's asynchronous callback to a deferred. Transport failures and non-2xx responses
 * complete it exceptionally, and a successful response completes it with its body.
 */
package app.coroutines.retrofit

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal class ContinuationCallback<T>(
    private val continuation: CompletableDeferred<T>
) : Callback<T> {

    override fun onFailure(
        call: retrofit2.Call<T>,
        t: Throwable
    ) {
        continuation.completeExceptionally(t)
    }

    override fun onResponse(
        call: retrofit2.Call<T>,
        response: Response<T>
    ) {
        if (response.isSuccessful) {
            // body() is null for a successful response with no content, so the deferred is
            // completed exceptionally instead.
            val body = response.body()
            if (body != null) continuation.complete(body)
            else continuation.completeExceptionally(NullPointerException("Response body is null"))
        } else {
            // A non-2xx status is wrapped in HttpException, which keeps the response so callers
            // can read its code and error body.
            continuation.completeExceptionally(HttpException(response))
        }
    }
}
