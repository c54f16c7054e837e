/*
 * Geo lookup result holding an optional city and coordinates that default to 0.0.
 */
package app.hotspot.api.model

data class Location(
    val city: City? = null,
    private val lat: Double = 0.0,
    private val lon: Double = 0.0
)
