/*
 * Stand-in for Marker (com.google.android.gms:play-services-maps): a marker placed on a GoogleMap
 * stand-in, holding what its MarkerOptions set.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }
}
