/*
 * Lists stored points in a RecyclerView, ordered by distance from the device's first location fix.
 * onCreateView sets up the list, then either asks for location permission or goes straight to
 * updateMaps, which builds a Play services client. Connecting that client leads to onConnected,
 * which requests updates. The first onLocationChanged then loads the points from Realm, sorts
 * them, installs a PointAdapter and removes the updates. The client field is shared by building,
 * the location callback and onDestroyView, which disconnects it, and until a fix arrives the list
 * has no adapter.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.solvarel.dmvno.adapter.PointAdapter;
import com.solvarel.dmvno.data.RealmUtils.PointStore;
import com.solvarel.dmvno.fragment.base.BaseFragment;
import com.solvarel.dmvno.model.marker.Point;
import com.solvarel.izi.R;

import java.util.Collections;
import java.util.List;

public class OrderAddressesFragment extends BaseFragment implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * List view for the points; it only gets its adapter in onLocationChanged.
     */
    private RecyclerView notificationsView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Latest fix handed to onLocationChanged; it is passed to PointAdapter along with the sorted
     * points.
     */
    private Location mLastLocation;

    private List<Point> points;

    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; any
     * other code goes to the superclass.
     */
    private static final int LOCATION_PERMISSIONS_REQUEST = 99;
    /**
     * Index 0 is coarse and index 1 is fine; isPermissionsGranted reads them by these positions.
     */
    private String[] permissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    private void bindAddresses(View view) {

        notificationsView = (RecyclerView) view.findViewById(R.id.recycler_view);
        notificationsView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getActivity());
        notificationsView.setLayoutManager(layoutManager);
        notificationsView.addItemDecoration(
                new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        notificationsView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                layoutManager.getChildCount();

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                linearLayoutManager.findFirstVisibleItemPosition();
                linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Reads the points from the fragment's Realm through PointStore on each call; the caller then
     * sorts the returned list in place.
     */
    private List<Point> getPoints() {
        return PointStore.loadPoints(getRealm());
    }

    /**
     * True when either location permission is held, so coarse alone is enough for every path that
     * checks it.
     */
    private boolean isPermissionsGranted() {
        return ContextCompat.checkSelfPermission(getContext(), permissions[0]) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), permissions[1]) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Without permission this only asks for it, and the flow resumes in
     * onRequestPermissionsResult; otherwise it goes straight to updateMaps.
     */
    private void showLocation() {
        if (!isPermissionsGranted()) {
            requestPermissions(permissions, LOCATION_PERMISSIONS_REQUEST);
        } else {
            updateMaps();
        }
    }

    /**
     * Sorts the given list in place, nearest first, by Location.distanceTo in meters, and returns
     * the same list. With points 2 km and 500 m from the fix, the 500 m point moves to the front,
     * and equal distances keep their order because Collections.sort is stable. The provider
     * strings only label the temporary Location objects.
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
            // Requires either coarse or fine location. Without either, no client is built
            // and no location ever arrives, so the adapter is never set.
            if (isPermissionsGranted()) {
                buildGoogleApiClient();

            }
        } else {
            //для пользователей версии < 23
            buildGoogleApiClient();
        }
    }

    /**
     * Builds a client for the location services API with this fragment as both connection and
     * failure listener; connect returns at once, and onConnected follows when the connection is
     * up.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity()).addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this).addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this).addApi(LocationServices.API).build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {

        // One-second interval at balanced accuracy; only the first fix matters, since
        // onLocationChanged removes the updates.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        //запрос обновлений от системы.
        if (isPermissionsGranted()) {

            // Updates are requested only with coarse or fine location, checked again here because the grant
            // may change between building the client and connecting.
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_addresses, container, false);
        // bindAddresses must run before any fix arrives, because onLocationChanged sets the
        // adapter on notificationsView.
        bindAddresses(view);
        showLocation();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disconnecting stops location delivery once the view is gone; clearing the field makes
        // the guard in onLocationChanged skip removeLocationUpdates and lets a new view build a
        // fresh client.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;

        if (mLastLocation != null) {
            // Points are read fresh from Realm on every fix, and the sorted list replaces the
            // field, so the adapter sees the current store in distance order.
            List<Point> places = getPoints();
            sortListByDistance(places, mLastLocation);
            points = places;

            // A new PointAdapter is built for each fix and given the fix itself, so the distances
            // it shows match the sort order; its click callback does nothing.
            adapter = new PointAdapter(getActivity(), points, mLastLocation, point -> {
                //доп. описание. заглушка
            });
            adapter.notifyDataSetChanged();
            notificationsView.setAdapter(adapter);
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (mGoogleApiClient != null) {
            // Removing updates after the first fix makes the list a one-shot sort; a new fix needs
            // a new connection.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case LOCATION_PERMISSIONS_REQUEST: {
                // Rechecks the live grant state rather than grantResults, so either permission is
                // enough.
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
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }
}
