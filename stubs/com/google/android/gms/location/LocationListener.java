/*
 * Stand-in for LocationListener (com.google.android.gms:play-services-location): receives the fixes
 * FusedLocationProviderApi delivers.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
