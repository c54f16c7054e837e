/*
 * Closed set of hotspot connection outcomes, decoded from broadcast status codes.
 */
package com.mivodor.sdk.wifi.scan

internal sealed class WifiResult {
    object Connected : WifiResult()
    object Failed : WifiResult()
    object Empty : WifiResult()
}
