/*
 * Part of the location stand-in (com.google.android.gms:play-services-location): the fused provider
 * of Google Play services is absent here, so fixes come from the platform's LocationManager (which
 * Robolectric's shadow feeds). Not a class of the library.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

final class DeviceLocation {

    private DeviceLocation() {
    }

    static LocationManager manager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest fix any provider has cached, or null. */
    static Location last(Context context) {
        LocationManager manager = manager(context);
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
