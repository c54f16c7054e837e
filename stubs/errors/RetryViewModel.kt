/*
 * Stand-in for the media SDK's retry dialog model (errors.RetryViewModel, not held): the actions
 * of its retry and try-later buttons.
 */
package errors

class RetryViewModel(private val onRetry: () -> Unit, private val onTryLater: () -> Unit) {
    fun onRetryClick() = onRetry()

    fun onTryLaterClick() = onTryLater()
}
