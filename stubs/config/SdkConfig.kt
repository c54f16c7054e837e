/*
 * Stand-in for the media SDK's configuration (config.SdkConfig, not held): what the SDK's container
 * hands to its image loader, the header its image requests carry.
 */
package config

import network.RequestHeader

data class SdkConfig(val requestHeader: RequestHeader = RequestHeader.EMPTY)
