/*
 * Shows Wi-Fi hotspots for the user's city on a Google map and opens a dialog when a marker is
 * tapped. onCreateView sets up the location client and view models, asks for the map
 * asynchronously and starts observing state. onMapReady installs the map listeners and then either
 * requests permissions or reads the last location. The first location fix goes to
 * locationsViewModel.loadLocation, whose result triggers hotspotViewModel.loadHotspots, and the
 * loaded hotspots go to wifiViewModel for storage and markers. handleLocationChanges needs mMap
 * set, so it is reached only after onMapReady has run.
 */
package com.solvarel.dmvno.fragment.wifi

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.OnSuccessListener
import app.hotspot.viewmodel.HotspotState
import app.hotspot.viewmodel.HotspotViewModel
import app.viewmodel.location.LocationState
import app.viewmodel.location.LocationViewModel
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.izi.R
import unnamed.WifiHotspotViewModel2


import org.koin.androidx.viewmodel.ext.android.getViewModel

class WifiMapFragment : BaseFragment(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private lateinit var wifiViewModel: WifiHotspotViewModel2
    /**
     * Created on first access through Koin, which happens in bindViewModel during onCreateView.
     */
    private val hotspotViewModel by lazy { getViewModel<HotspotViewModel>() }
    private val locationsViewModel by lazy { getViewModel<LocationViewModel>() }

    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to the request
     * made in getLastKnownLocation.
     */
    private val LOCATION_PERMISSIONS_REQUEST = 99
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Stays 0.0 until a location fix arrives, so a marker tapped before that passes 0.0, 0.0 to
     * the dialog.
     */
    private var userLatitude: Double = 0.0
    private var userLongitude: Double = 0.0
    private var mMap: GoogleMap? = null
    /**
     * Set after the first fix so that later fixes update only the stored coordinates, without
     * reloading data or moving the camera.
     */
    private var isLoaded = false

    companion object Instance {
        /**
         * The given bundle becomes the fragment's arguments; a null bundle leaves it without
         * arguments.
         */
        fun getInstance(bundle: Bundle?): WifiMapFragment {
            val wifiMapFragment = WifiMapFragment()
            wifiMapFragment.arguments = bundle
            return wifiMapFragment
        }
    }

    private fun bindMap() {
        mMap!!.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
            override fun onMapClick(lng: LatLng) {
            }
        })
    }


    private fun bindMarker() {
        mMap?.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                // Passes the marker's title and position along with the latest stored user
                // coordinates; returning false keeps the map's default marker handling.
                wifiViewModel.showWifiDialog(parentFragmentManager, marker?.title, marker?.position?.latitude!!, marker?.position?.longitude!!, userLatitude, userLongitude)
                return false
            }
        })
    }

    private fun bindViewModel() {
        // Loaded both stores the hotspots and draws them on the current map, Error shows the
        // throwable's message as a toast, and other states are ignored; observers tied to
        // viewLifecycleOwner stop when the view is destroyed.
        hotspotViewModel.hotspotsLiveData.observe(viewLifecycleOwner, { state ->
            when (state) {
                is HotspotState.Loaded -> {
                    wifiViewModel.setWifiHotspots(state.hotspots)
                    wifiViewModel.addMarkers(mMap, state.hotspots)
                }
                is HotspotState.Error -> {
                    Toast.makeText(baseContext, state.throwable.message, Toast.LENGTH_LONG).show()
                }
                else -> {
                }
            }
        })

        locationsViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is LocationState.Loaded -> {
                    // Uses the city of the first returned item only.
                    hotspotViewModel.loadHotspots(state.items.first().publicCityId, source = 0)
                }
                is LocationState.Location -> {
                    // A location without a city starts no hotspot load.
                    state.location.city?.let { hotspotViewModel.loadHotspots(it.publicCityId, source = 0) }
                }
                else -> {
                }
            }
        })
    }

    private fun getLastKnownLocation() {
        if (!isPermissionsGranted()) {
            // Asks for CHANGE_WIFI_STATE with the two location permissions; the answer arrives in
            // onRequestPermissionsResult.
            requestPermissions(
                    arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CHANGE_WIFI_STATE),
                    LOCATION_PERMISSIONS_REQUEST
            )
        } else {
            handleLocationChanges()
        }
    }

    /**
     * Only called after isPermissionsGranted returned true, which the lint check cannot see.
     */
    @SuppressLint("MissingPermission")
    private fun handleLocationChanges() {
        mMap!!.setMyLocationEnabled(true)
        if (mFusedLocationClient != null) {
            // A null last location changes nothing and leaves isLoaded false, so a later call can
            // still do the first load.
            val task = mFusedLocationClient!!.lastLocation
            task?.addOnSuccessListener(object : OnSuccessListener<Location> {
                override fun onSuccess(location: Location?) {
                    if (location != null) {
                        userLatitude = location.latitude
                        userLongitude = location.longitude
                        // Only the first known position loads nearby locations and centers the map
                        if (!isLoaded) {
                            locationsViewModel.loadLocation(location.latitude, location.longitude)
                            val position = LatLng(location.latitude, location.longitude)
                            // Centers the map on the user at zoom level 15.
                            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
                            isLoaded = true
                        }
                    }
                }
            })
        }
    }

    private fun isPermissionsGranted(): Boolean {
        // A grant of either location permission makes this return true.
        return ContextCompat.checkSelfPermission(baseContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(baseContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val currentView = inflater.inflate(R.layout.fragment_wifi_map, container, false)
        // The client and wifiViewModel are set here, before the async map callback can use them.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(baseContext)
        // Scoped to this fragment, so it lasts as long as the fragment rather than its view.
        wifiViewModel = ViewModelProvider(this).get(WifiHotspotViewModel2::class.java)
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
        bindViewModel()
        return currentView
    }

    override fun onMapReady(map: GoogleMap?) {
        mMap = map
        bindMap()
        bindMarker()
        getLastKnownLocation()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            LOCATION_PERMISSIONS_REQUEST -> {
                // Checks the current grant state instead of grantResults; if nothing was granted,
                // no location is read.
                if (isPermissionsGranted()) {
                    handleLocationChanges()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
    /**
     * No GoogleApiClient is created in this class, and these callbacks do nothing.
     */
    override fun onConnected(bundle: Bundle?) {
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    override fun onConnectionSuspended(cause: Int) {

    }

}
