/*
 * Stand-in for BitmapDescriptor (com.google.android.gms:play-services-maps): a marker image, either a
 * drawable resource or the default marker of a hue. Nothing is drawn here, so it holds nothing.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
