/*
 * Shows pickup points as markers on a map, with a panel giving the tapped point's name, address,
 * distance and whether it is open now. onCreateView asks the child SupportMapFragment for its map.
 * onMapReady then wires map and marker clicks, adds a marker for each stored point and starts the
 * permission and location flow. That flow leads to updateMaps, which builds a Play services client
 * and turns on the my-location layer, and then to the first onLocationChanged, which keeps the
 * fix, sorts the points and centres the camera before removing updates. These callbacks share mMap
 * and mLastLocation, and mMap must be set before updateMaps runs.
 */
package com.solvarel.dmvno.fragment.order.pickup;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.solvarel.dmvno.fragment.base.BaseFragment;
import com.solvarel.dmvno.data.RealmUtils.PointStore;
import com.solvarel.dmvno.util.DateHelper;
import com.solvarel.dmvno.util.DistanceCalculator;
import com.solvarel.dmvno.model.marker.Point;
import com.solvarel.izi.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderMapsFragment extends BaseFragment implements OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Set by onLocationChanged and read by defineMarkerDescription for the distance line.
     */
    private Location mLastLocation;
    /**
     * Set in onMapReady; updateMaps and onLocationChanged dereference it, so both must run after
     * the map is ready.
     */
    private GoogleMap mMap;

    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private static final int LOCATION_PERMISSIONS_REQUEST = 99;
    /**
     * Coarse is at index 0 and fine at index 1; isPermissionsGranted reads them by position.
     */
    private String[] permissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    private TextView titleText;
    private TextView addressText;
    private TextView availabilityText;
    private TextView distanceText;
    private ImageView statusImage;
    private LinearLayout descriptionLayout;

    private List<MarkerOptions> markerOptions = new ArrayList<>();
    /**
     * Sorted by distance in onLocationChanged; the marker click handler loads its own list from
     * Realm instead of reading this one.
     */
    private List<Point> points = new ArrayList<>();

    private void bindMap() {
        // A tap on empty map hides the description panel that a marker tap shows.
        mMap.setOnMapClickListener(latLng -> {
            descriptionLayout.setVisibility(View.GONE);
        });
    }

    private void bindMarker() {
        // The panel is filled first. Returning false then keeps the map's default marker
        // behaviour, which opens the info window and centres the camera on the marker.
        mMap.setOnMarkerClickListener(marker -> {
            defineMarkerDescription(marker, getPoints());
            return false;
        });
    }

    /**
     * Adds one marker per point, titled with its local name. defineMarkerDescription later matches
     * taps by that title, so the title is the only link from a marker back to its point. Hue 60 is
     * the value of BitmapDescriptorFactory.HUE_YELLOW.
     */
    private void bindMarkerOptions(List<Point> points) {
        List<MarkerOptions> marker = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            LatLng latLng = new LatLng(points.get(i).getLatitude(), points.get(i).getLongitude());
            String title = points.get(i).getName().getLocal();
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.title(title);
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker((float) 60.0));
            marker.add(markerOptions);
            mMap.addMarker(marker.get(i));
        }
    }

    /**
     * Looks up the description panel views once per view; defineMarkerDescription writes into
     * them.
     */
    private void bindViews(View view) {
        descriptionLayout = (LinearLayout) view.findViewById(R.id.description);
        titleText = (TextView) view.findViewById(R.id.fieldName);
        addressText = (TextView) view.findViewById(R.id.address);
        availabilityText = (TextView) view.findViewById(R.id.availability);
        distanceText = (TextView) view.findViewById(R.id.distance);
        statusImage = (ImageView) view.findViewById(R.id.status);
    }

    /**
     * Finds points by local name, so points that share a name all write to the panel and the last
     * match wins. Until the first location fix arrives, the distance is left empty.
     */
    private void defineMarkerDescription(Marker marker, List<Point> points) {

        for (int i = 0; i < points.size(); i++) {
            if (marker.getTitle().equals(points.get(i).getName().getLocal())) {
                // Formats with at most two decimals, so 12.3456 becomes "12.35" and the text reads
                // "12.35 km".
                DecimalFormat df = new DecimalFormat("##.##");
                String distance = mLastLocation == null ? "" : df.format(DistanceCalculator.calculateDistance(
                        new LatLng(points.get(i).getLatitude(), points.get(i).getLongitude()),
                        new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude()))) + " km";
                descriptionLayout.setVisibility(View.VISIBLE);
                titleText.setText(points.get(i).getName().getLocal());
                addressText.setText(points.get(i).getAddress().getLocal());
                distanceText.setText(distance);

                // The timetable is turned into a JSON tree so that a day can be looked up by its
                // name.
                JsonElement object = new Gson().toJsonTree(points.get(i).getTimetable());

                // The timetable holds an object under today's day name with "start" and "end".
                // A missing day, or a current hour and minute that DateHelper.isTimeBetween
                // rejects, shows the point red and closed.
                JsonElement day = object.getAsJsonObject().get(DateHelper.getDayOfWeekName());
                if (day == null || !DateHelper.isTimeBetween(day.getAsJsonObject().get("start").getAsString(),
                        day.getAsJsonObject().get("end").getAsString(),
                        DateHelper.getNowHourMinute())) {
                    statusImage.setImageResource(R.drawable.circle_red);
                    availabilityText.setText(getString(R.string.closed));
                } else {
                    statusImage.setImageResource(R.drawable.circle_green);
                    availabilityText.setText(getString(R.string.opened));
                }
            }
        }
    }

    /**
     * Reads the points from the fragment's Realm through PointStore on every call, so each marker
     * tap sees the current store.
     */
    private List<Point> getPoints() {
        return PointStore.loadPoints(getRealm());
    }

    /**
     * True when either location permission is held; coarse alone passes.
     */
    private boolean isPermissionsGranted() {
        return ContextCompat.checkSelfPermission(getContext(), permissions[0]) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), permissions[1]) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Called from onMapReady, so mMap is already set when updateMaps runs from here or later from
     * onRequestPermissionsResult.
     */
    private void showLocation() {
        if (!isPermissionsGranted()) {
            requestPermissions(permissions, LOCATION_PERMISSIONS_REQUEST);
        } else {
            updateMaps();
        }
    }

    /**
     * Sorts the list in place, nearest first, by Location.distanceTo in meters, and returns the
     * same list. With points 2 km and 500 m away, the 500 m one comes first, and ties keep their
     * order.
     */
    private List<Point> sortListByDistance(List<Point> places, Location currentLocation) {
        Collections.sort(places, (place1, place2) -> {
            Location l1 = new Location("point A");
            l1.setLatitude(place1.getLatitude());
            l1.setLongitude(place1.getLongitude());

            Location l2 = new Location("point B");
            l2.setLatitude(place2.getLatitude());
            l2.setLongitude(place2.getLongitude());

            return Float.compare(currentLocation.distanceTo(l1), currentLocation.distanceTo(l2));
        });
        return places;
    }

    private void updateMaps() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Same rule as onConnected: either coarse or fine location builds the client.
            if (isPermissionsGranted()) {
                buildGoogleApiClient();
                // The my-location layer needs a location permission, which this branch has just
                // confirmed.
                mMap.setMyLocationEnabled(true);
            }
        } else {
            //для пользователей версии < 23
            buildGoogleApiClient();
            // Below API 23, permissions are granted at install, so no runtime check is made.
            mMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Each call disconnects and replaces the earlier client reference.
     */
    protected synchronized void buildGoogleApiClient() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity()).addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this).addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this).addApi(LocationServices.API).build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {

        // One-second interval at balanced accuracy; onLocationChanged removes the updates after
        // the first fix.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        // Updates are requested only with coarse or fine location, checked again because the grant
        // may change while the client connects.
        if (isPermissionsGranted()) {

            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_maps, container, false);
        // The map comes from the child fragment declared in the layout. getMapAsync delivers it to
        // onMapReady, where the rest of the setup starts.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        bindViews(view);
        return view;
    }

    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;
        // Loads a fresh list, sorts it around the fix and keeps it in the points field.
        List<Point> points = getPoints();
        sortListByDistance(points, mLastLocation);
        this.points = points;
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Centres the camera on the fix at zoom level 11.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11.0F));
        if (mGoogleApiClient != null) {
            // Only the first fix is used, so the camera does not move again on this connection.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        bindMap();
        bindMarker();
        // Markers are added before showLocation, so they appear even when location permission is
        // refused.
        bindMarkerOptions(getPoints());
        showLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case LOCATION_PERMISSIONS_REQUEST: {
                // Checks the grant state again instead of grantResults. Either permission is
                // enough to get here, as it is for updateMaps.
                if (isPermissionsGranted()) {
                    updateMaps();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onDestroyView() {
        // Disconnecting stops location delivery after the view is gone; nulling the field lets the
        // guards in onLocationChanged and buildGoogleApiClient skip the old client.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }
}
