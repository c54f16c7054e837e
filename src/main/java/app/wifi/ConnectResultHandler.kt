/*
 * Adapts a boolean connect result to two callbacks: onSuccess when it succeeded, onError
 * otherwise.
 */
package app.wifi

import app.wifi.connect.WifiConnectListener

internal class ConnectResultHandler(
    val onSuccess: () -> Unit,
    val onError: () -> Unit
) : WifiConnectListener {
    override fun onResult(isSuccess: Boolean) {
        if (isSuccess) {
            onSuccess.invoke()
        } else {
            onError.invoke()
        }
    }
}
