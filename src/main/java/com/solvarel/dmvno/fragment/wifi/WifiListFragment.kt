/*
 * Shows Wi-Fi hotspots for the city matching the device's last known location. When the view is
 * created, the fragment sets up a RecyclerView whose adapter shares one mutable list, subscribes
 * to the location and hotspot LiveData, and then either asks for location permission or reads the
 * last location. A location fix goes to the location view model. Its Loaded or Location state
 * supplies a city id that starts a hotspot load. A Loaded hotspot state replaces the list contents
 * and refreshes the adapter, and an error is shown as a long toast.
 */
package com.solvarel.dmvno.fragment.wifi

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.hotspot.api.model.Hotspot
import app.hotspot.viewmodel.HotspotState
import app.hotspot.viewmodel.HotspotViewModel
import app.viewmodel.location.LocationState
import app.viewmodel.location.LocationViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.solvarel.dmvno.adapter.SettingsAdapter2
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.izi.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class WifiListFragment : BaseFragment() {
    /**
     * The adapter keeps this exact list instance, so updates clear and refill it in place.
     * Assigning a new list here would leave the adapter showing old rows.
     */
    private val settingsList = mutableListOf<Hotspot>()
    /**
     * Checked in onRequestPermissionsResult; results with any other request code are passed to the
     * superclass.
     */
    private val LOCATION_PERMISSIONS_REQUEST: Int = 99

    private val hotspotViewModel by viewModel<HotspotViewModel>()
    private val locationsViewModel by viewModel<LocationViewModel>()

    private lateinit var settingsView: RecyclerView
    private lateinit var adapter: SettingsAdapter2
    private lateinit var progress: View

    private var mFusedLocationClient: FusedLocationProviderClient? = null

    companion object Instance {
        /**
         * The screen of the Wi-Fi options item WIFI_SPOTS.
         */
        fun getInstance(bundle: Bundle?): WifiListFragment {
            val wifiListFragment = WifiListFragment()
            wifiListFragment.arguments = bundle
            return wifiListFragment
        }
    }

    private fun bindSettings(view: View) {
        settingsView = view.findViewById<View>(R.id.settings_view) as RecyclerView
        settingsView.setHasFixedSize(true)
        settingsView.layoutManager = LinearLayoutManager(baseContext)
        settingsView.addItemDecoration(
                DividerItemDecoration(
                        baseContext
                )
        )
        adapter = SettingsAdapter2(
                baseContext,
                settingsList,
                object : SettingsAdapter2.OnSettingChooseListener {
                    // Tapping a row does nothing.
                    override fun onChooseItem(v: View, position: Int) {
                    }
                }
        )
        settingsView.adapter = adapter
    }

    private fun bindViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they are removed with the view and
        // added again on each onCreateView.
        hotspotViewModel.hotspotsLiveData.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is HotspotState.Loading -> {
                }

                is HotspotState.Error -> {
                    Toast.makeText(
                            baseContext,
                            state.throwable.message,
                            Toast.LENGTH_LONG
                    ).show()
                }

                is HotspotState.Loaded -> {
                    // Each Loaded state replaces the whole list instead of appending, so repeated
                    // loads for a city never duplicate rows.
                    settingsList.clear()
                    settingsList.addAll(state.hotspots)
                    adapter.notifyDataSetChanged()
                }

                else -> {
                }
            }
        })

        locationsViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is LocationState.Loaded -> {
                    // Only the first location's city is used. first() throws
                    // NoSuchElementException if items is empty.
                    hotspotViewModel.loadHotspots(state.items.first().publicCityId, source = 0)
                }

                is LocationState.Location -> {
                    // If the resolved location has no city, no hotspot load starts and the list
                    // stays as it is.
                    state.location.city?.let { hotspotViewModel.loadHotspots(it.publicCityId, source = 0) }
                }

                else -> {
                }
            }
        })
    }

    private fun bindViews(view: View) {
        progress = view.findViewById(R.id.progress)
    }

    private fun getLastKnownLocation() {
        if (!isPermissionsGranted()) {
            // Asks for both permissions. The flow then continues in onRequestPermissionsResult,
            // not here.
            requestPermissions(
                    arrayOf(permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSIONS_REQUEST
            )
        } else {
            handleLocationChanges()
        }
    }

    /**
     * Callers reach this only after isPermissionsGranted() returns true, either directly or from
     * the permission result.
     */
    @SuppressLint("MissingPermission")
    private fun handleLocationChanges() {
        // lastLocation can deliver null when the device has no recent fix. In that case nothing is
        // loaded and the list stays empty.
        mFusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
            location?.let { locationsViewModel.loadLocation(it.latitude, it.longitude) }
        }
    }

    // Either coarse or fine location access is enough
    private fun isPermissionsGranted(): Boolean {
        // context!! throws if the fragment is not attached.
        return ContextCompat.checkSelfPermission(
                context!!,
                permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                        context!!,
                        permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_wifi_list, container, false)
        // The client must be created before getLastKnownLocation() runs. Otherwise the safe call
        // in handleLocationChanges would skip silently.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(baseContext)
        bindViews(view)
        // This must run before bindViewModel, because the Loaded handler uses the lateinit
        // adapter.
        bindSettings(view)
        bindViewModel()
        getLastKnownLocation()
        return view
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            LOCATION_PERMISSIONS_REQUEST -> {
                // The current permission state is checked instead of grantResults. If both
                // permissions are denied, no location is read and the list stays empty.
                if (isPermissionsGranted()) {
                    handleLocationChanges()
                }
            }

            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }
}
