/*
 * Stand-in for the hotspot SDK's configuration (hotspot.sdk.core, not public): the default search
 * location used until the device location is known.
 */
package hotspot.sdk.core.config

class SdkConfig(val latitude: Double, val longitude: Double)
