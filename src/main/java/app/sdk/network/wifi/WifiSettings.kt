package app.sdk.network.wifi

/**
 * Process-wide switch of the hotspot SDK's Wi-Fi features. DMVNOApp turns it on at start.
 */
object WifiSettings {

    @Volatile
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
