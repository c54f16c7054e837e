/*
 * Stand-in for FusedLocationProviderApi (com.google.android.gms:play-services-location), used through
 * LocationServices.FusedLocationApi with a connected GoogleApiClient stand-in. The fused provider of
 * Google Play services is absent here: updates come from the platform's LocationManager, each enabled
 * provider at the request's interval, on the main thread, starting with the newest cached fix.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.IdentityHashMap;
import java.util.Map;

public final class FusedLocationProviderApi {

    private final Map<LocationListener, android.location.LocationListener> registered = new IdentityHashMap<>();

    FusedLocationProviderApi() {
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        removeLocationUpdates(client, listener);
        Context context = client.getContext();
        LocationManager manager = DeviceLocation.manager(context);
        android.location.LocationListener platformListener = listener::onLocationChanged;
        registered.put(listener, platformListener);
        for (String provider : manager.getProviders(true)) {
            manager.requestLocationUpdates(provider, request.getInterval(), 0f, platformListener, Looper.getMainLooper());
        }
        Location last = DeviceLocation.last(context);
        if (last != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (registered.get(listener) == platformListener) {
                    listener.onLocationChanged(last);
                }
            });
        }
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener platformListener = registered.remove(listener);
        if (platformListener != null) {
            DeviceLocation.manager(client.getContext()).removeUpdates(platformListener);
        }
    }
}
