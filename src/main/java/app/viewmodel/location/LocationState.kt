/*
 * States a location view model can post: a resolved location, a loaded city list, or an error.
 */
package app.viewmodel.location

import app.hotspot.api.model.City

internal sealed class LocationState {
    class Location(val location: app.hotspot.api.model.Location) : LocationState()
    class Loaded(val items: List<City>) : LocationState()
    class Error(val throwable: Throwable) : LocationState()
}
