/*
 * Callbacks for three Wi-Fi outcomes: connected, connection failed, or no hotspot found.
 */
package app.wifi

interface WifiEventListener {
    fun onSuccessfulConnect()
    fun onConnectionError()
    fun onNoHotspotFound()
}
