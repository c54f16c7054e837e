/*
 * Single no-argument hook that CallbackReceiver invokes once per received broadcast.
 */
package com.mivodor.sdk.wifi.scan

internal interface ReceiverCallback {
    fun onEvent()
}
