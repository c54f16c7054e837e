/*
 * Completes a deferred with the whole Retrofit Response, whatever its status code, so only
 * failures reported through onFailure end it exceptionally.
 */
package app.coroutines.retrofit

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class RawContinuationCallback<T>(
    private val continuation: CompletableDeferred<Response<T>>
) : Callback<T> {

    override fun onFailure(
        call: Call<T>,
        t: Throwable
    ) {
        continuation.completeExceptionally(t)
    }

    override fun onResponse(
        call: Call<T>,
        response: Response<T>
    ) {
        continuation.complete(response)
    }
}
