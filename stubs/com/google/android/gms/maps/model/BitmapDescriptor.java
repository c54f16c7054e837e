/*
 * Stand-in for BitmapDescriptor (com.google.android.gms:play-services-maps): names a marker image,
 * either a drawable resource or the default marker of a hue. Nothing is drawn here.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;
    private final float hue;

    BitmapDescriptor(int resourceId, float hue) {
        this.resourceId = resourceId;
        this.hue = hue;
    }
}
