/*
 * Stand-in for the hotspot SDK's SdkConfigBuilder (hotspot.sdk.core, not public): builds an SdkConfig
 * in a block, SdkConfigBuilder.build { setLatitude(..); setLongitude(..) }.
 */
package hotspot.sdk.core.config.builder

import hotspot.sdk.core.config.SdkConfig

class SdkConfigBuilder private constructor() {

    private var latitude = 0.0
    private var longitude = 0.0

    fun setLatitude(latitude: Double): SdkConfigBuilder {
        this.latitude = latitude
        return this
    }

    fun setLongitude(longitude: Double): SdkConfigBuilder {
        this.longitude = longitude
        return this
    }

    companion object {
        fun build(block: SdkConfigBuilder.() -> Unit): SdkConfig {
            val builder = SdkConfigBuilder().apply(block)
            return SdkConfig(builder.latitude, builder.longitude)
        }
    }
}
