/*
 * Stand-in for the hotspot SDK's ConnectionListener (hotspot.sdk.core, not public): how an attempt to
 * join a hotspot ended. The same three events as app.wifi.WifiEventListener, which the SDK's Wi-Fi
 * monitor in the tree reports. A listener need not handle a failed attempt (the dashboard does
 * not), so onConnectionError does nothing unless overridden.
 */
package hotspot.sdk.core.listener

interface ConnectionListener {
    fun onSuccessfulConnect()
    fun onConnectionError() {}
    fun onNoHotspotFound()
}
