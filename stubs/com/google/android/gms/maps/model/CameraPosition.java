/*
 * Stand-in for CameraPosition (com.google.android.gms:play-services-maps): where a GoogleMap stand-in
 * looks, its target and zoom.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
