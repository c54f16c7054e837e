/*
 * Lets the user pick a delivery point on a Google map and passes the resolved address to an
 * address dialog. When the map is ready it is centred on fixed coordinates. If location permission
 * is held or granted, it then moves to the device's last known location. The camera listeners keep
 * userLatitude and userLongitude equal to the map centre each time the camera stops, and the
 * confirm button sends that point to the view model. The view model's geo info result either opens
 * AddressDialog with the address written into this fragment's arguments, or shows a
 * not-in-delivery-zone toast.
 */
package com.solvarel.dmvno.mvvm.order.delivery.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.solvarel.dmvno_domain.entities.delivery.GeoInfo
import com.solvarel.izi.R
import com.solvarel.dmvno.addressdialog.AddressDialog
import com.solvarel.dmvno.deliverymap.DeliveryMapViewModel
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ConfigUtils

class OrderDeliveryMapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {
    /**
     * Created lazily on first use and scoped to this fragment, so the observers and the confirm
     * button share one instance.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(DeliveryMapViewModel::class.java) }
    /**
     * Matched in onRequestPermissionsResult; results with any other code go to the superclass.
     */
    private val permissionRequestCode = 99
    private var locationClient: FusedLocationProviderClient? = null
    private var googleMap: GoogleMap? = null
    /**
     * Holds the selected point. It starts at 0.0 and is overwritten by onMapReady, by the last
     * known location and by each camera idle. The confirm button reads it.
     */
    private var userLatitude = 0.0
    private var userLongitude = 0.0
    /**
     * Set after the first animation to the device location, so later location callbacks in the
     * same fragment instance never move the camera again.
     */
    private var cameraCentered = false

    //region init
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_order_delivery_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        locationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)
        setupDeliveryClick()
        observeViewModel()
    }
    //endregion

    //region core
    private fun setupDeliveryClick() {
        view?.findViewById<RelativeLayout>(R.id.deliveryConfirmButton)?.setOnClickListener {
            // Sends whatever point was stored last: the camera centre at the last idle, or the
            // fixed or last-known coordinates if the camera has not settled since.
            viewModel.resolveAddress(userLatitude, userLongitude)
        }
    }

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner){
            when(it) {
                true -> showLoading()
                false -> hideLoading()
            }
        }
        viewModel.resourceLiveData.observe(viewLifecycleOwner){
        }
        viewModel.geoInfoLiveData.observe(viewLifecycleOwner){
            // A null result shows the not-in-delivery-zone message; any non-null GeoInfo opens the
            // address dialog.
            it?.run(::showAddress) ?: run {
                Toast.makeText(requireContext(), getString(R.string.not_in_delivery_zone), 1).show()
            }
        }
    }

    private fun hasLocationPermission(): Boolean {
        // True when either location permission is granted, so one of the two is enough to enable location.
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED
    }

    private fun checkLocationPermission() {
        if (!hasLocationPermission()) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE), permissionRequestCode)
        } else {
            enableMyLocation()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode) {
            permissionRequestCode -> {
                // Re-checks the permission state instead of reading grantResults; if neither
                // permission was granted, nothing happens and the map stays on its current point.
                if(hasLocationPermission()) {
                    enableMyLocation()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        googleMap?.isMyLocationEnabled = true
        // lastLocation can deliver null, in which case nothing changes; otherwise the coordinates
        // are stored and also saved as strings under USER_LATITUDE and USER_LONGITUDE.
        locationClient?.lastLocation?.addOnSuccessListener {
            val ctx = context ?: return@addOnSuccessListener
            it?.apply {
                userLatitude = latitude
                userLongitude = longitude
                ConfigUtils.save(ctx, "USER_LATITUDE", userLatitude.toString())
                ConfigUtils.save(ctx, "USER_LONGITUDE", userLongitude.toString())
                if (!cameraCentered) {
                    val currentLatLng = LatLng(latitude, longitude)
                    // Zoom 15 is closer than the zoom 6 used in setupMap. The animation fires the
                    // camera listeners, so onCameraIdle then replaces the stored point with the
                    // resulting centre.
                    googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15.0f))
                    cameraCentered = true
                }
            }
        }
    }

    fun setupMap(googleMap: GoogleMap) {
        val selectedLatLon = LatLng(userLatitude, userLongitude)
        // This first marker is hidden; visible markers are added only in onCameraIdle.
        val options = MarkerOptions().position(selectedLatLon).visible(false)
        googleMap.addMarker(options)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLon, 6.0f))
        // Registers this fragment so camera movement drives the pick marker and the stored point.
        googleMap.setOnCameraMoveListener(this)
        googleMap.setOnCameraIdleListener(this)
    }

    fun hideLoading() {
        view!!.findViewById<FrameLayout>(R.id.loadingLayout).visibility= View.GONE
    }

    fun showLoading() {
        view!!.findViewById<FrameLayout>(R.id.loadingLayout).visibility= View.VISIBLE
    }

    fun showAddress(address: GeoInfo) {
        val args = arguments
        // Falls back in order street, district, fullAddress. For example, an empty street with
        // district "A" gives "A", and both empty gives fullAddress.
        val addressStr = if (!address.street.isNullOrEmpty()) {
            address.street
        } else if (!address.district.isNullOrEmpty()) {
            address.district
        }  else {
            address.fullAddress
        }
        // Writes into this fragment's own arguments bundle, which is then handed to the dialog;
        // when the fragment was created with a null bundle nothing is written and the dialog gets
        // null.
        args?.putString("ADDRESS", addressStr)
        args?.putString("BUILDING", address.building)
        args?.putString("ACTION_TYPE", "MAP")
        address.latitude?.run { args?.putDouble("LATITUDE", this.toDouble()) }
        address.longitude?.run { args?.putDouble("LONGITUDE", this.toDouble()) }
        with(AddressDialog.newInstance(args)){
            show(parentFragmentManager, this.tag)
        }
    }
    //endregion

    //region overrides
    override fun onCameraMove() {
        // Removes all markers while dragging; the pick image overlay stands in for the marker
        // until the camera settles.
        googleMap?.clear()
        view!!.findViewById<ImageView>(R.id.pickMarkerImage).visibility = View.VISIBLE
    }

    override fun onCameraIdle() {
        view?.run {
            findViewById<ImageView>(R.id.pickMarkerImage)?.apply { visibility = View.GONE }
        }
        // Replaces the overlay with a real marker at the camera target, then stores that target as
        // the selected point.
        val options = MarkerOptions().position(googleMap?.cameraPosition?.target!!).icon(BitmapDescriptorFactory.fromResource(R.drawable.pick_marker_black))
        googleMap?.addMarker(options)
        userLatitude = googleMap?.cameraPosition?.target?.latitude!!
        userLongitude = googleMap?.cameraPosition?.target?.longitude!!
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Fixed starting point, used until the camera or the last known location replaces it.
        userLatitude = 48.64156067060661
        userLongitude = 67.17115815728903
        googleMap?.run {
            setupMap(this)
        }
        // Runs after googleMap is stored, since enableMyLocation works on that field.
        checkLocationPermission()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

    companion object {
        fun newInstance(bundle: Bundle?): OrderDeliveryMapFragment {
            // The given bundle becomes the arguments that showAddress later fills and forwards.
            return OrderDeliveryMapFragment().apply {
                arguments = bundle
            }
        }
    }
}
