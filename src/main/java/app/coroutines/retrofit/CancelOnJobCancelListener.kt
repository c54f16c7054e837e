/*
 * Cancels the Retrofit call once the watched deferred reports cancelled; when invoked as a
 * completion handler, it passes coroutine cancellation to the request.
 */
package app.coroutines.retrofit

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call

internal class CancelOnJobCancelListener(
    private val job: CompletableDeferred<*>,
    private val call: Call<*>
) : Function1<Throwable?, Unit> {
    fun cancelCallIfJobCancelled(e: Throwable?) {
        if (job.isCancelled) {
            call.cancel()
        }
    }

    override fun invoke(p1: Throwable?) {
        cancelCallIfJobCancelled(p1)
    }
}
