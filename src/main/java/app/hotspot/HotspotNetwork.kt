/*
 * Holds one shared service factory and a network configuration that initialize sets.
 */
package app.hotspot

import app.hotspot.network.ServiceFactory
import com.mivodor.sdk.networking.data.model.NetworkConfig
import com.mivodor.sdk.networking.data.model.MivodorTokenStorage

object HotspotNetwork {
    val serviceFactory = ServiceFactory()
    lateinit var configuration: NetworkConfig

    fun initialize(config: NetworkConfig) {
        configuration = config
    }

    /**
     * Calling this before initialize throws, because configuration is lateinit and not yet
     * assigned.
     */
    fun setTokenStorage(tokenStorage: MivodorTokenStorage) {
        configuration.token = tokenStorage
    }
}
