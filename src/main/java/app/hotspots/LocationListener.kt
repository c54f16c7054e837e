/*
 * Told whether the cache service resolved a location to a city.
 */
package app.hotspots

import app.hotspot.api.model.City

interface LocationListener {
    fun onLocationNotFound()
    fun onLocationLoaded(city: City)
}
