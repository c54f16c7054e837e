/*
 * Stand-in for FusedLocationProviderClient (com.google.android.gms:play-services-location). The fused
 * provider of Google Play services is absent here; the last location is the newest fix the
 * platform's LocationManager has cached. As in the library, the task succeeds with null when no fix
 * is cached and fails when location permission is missing.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(DeviceLocation.last(context));
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }
}
