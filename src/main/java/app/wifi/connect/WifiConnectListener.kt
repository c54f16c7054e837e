package app.wifi.connect

/**
 * Told once whether a connect command joined the selected network.
 */
interface WifiConnectListener {
    fun onResult(isSuccess: Boolean)
}
