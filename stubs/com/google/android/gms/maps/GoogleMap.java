/*
 * Stand-in for GoogleMap (com.google.android.gms:play-services-maps). The real map is drawn by Google
 * Play services, which is absent here, so nothing is drawn: this map keeps its markers and camera
 * and calls the app's marker listener as the real one does. A user's tap on a marker, which would
 * land on the drawn map, arrives through performMarkerClick. Only the members the app and the tests
 * call.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2.0f);
    private OnMarkerClickListener markerClickListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    private boolean myLocationEnabled;

    GoogleMap() {
    }

    public final Marker addMarker(MarkerOptions options) {
        if (options == null) {
            throw new NullPointerException("MarkerOptions must not be null.");
        }
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("Position is required in MarkerOptions.");
        }
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public final void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    /** No animation is drawn: the camera moves at once, telling the move and idle listeners. */
    public final void animateCamera(CameraUpdate update) {
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
        moveCamera(update);
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /** Removes every marker. */
    public final void clear() {
        markers.clear();
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Nothing is drawn, so there is no location dot to show; the setting is kept. */
    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Taps reach only markers (performMarkerClick), so this listener is never called. */
    public final void setOnMapClickListener(OnMapClickListener listener) {
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** The markers on the map, in the order they were added. */
    public final List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /**
     * A tap on marker. As on the real map, when no listener consumes it the camera centres on the
     * marker.
     */
    public final void performMarkerClick(Marker marker) {
        boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(marker);
        if (!consumed) {
            moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), cameraPosition.zoom));
        }
    }
}
