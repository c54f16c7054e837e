/*
 * Stand-in for CameraUpdate (com.google.android.gms:play-services-maps): a camera move a GoogleMap
 * stand-in applies.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
