/*
 * Holds a hotspot list and opens a WifiHotspotDialog for the hotspot that matches a given SSID and
 * coordinates. It also puts one wifi-icon marker per hotspot on a GoogleMap. setWifiHotspots must
 * be called before showWifiDialog, because showWifiDialog searches only the stored list, while
 * addMarkers uses the list passed to it.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.hotspot.api.model.Hotspot
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.solvarel.dmvno.fragment.wifi.WifiHotspotDialog
import com.solvarel.dmvno.model.response.AddressInfo
import com.solvarel.dmvno.repository.RegionRepository
import com.solvarel.dmvno.repository2.BranchRepository
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R

class WifiHotspotViewModel2(application: Application) : BaseViewModel(application) {
    private val repository: RegionRepository
    /**
     * Starts empty, so showWifiDialog opens nothing until setWifiHotspots supplies a list.
     */
    private var wifiHotspots: List<Hotspot> = ArrayList()
    private val wifiState = MutableLiveData<AddressInfo>()

    fun setWifiHotspots(wifiHotspots: List<Hotspot>) {
        this.wifiHotspots = wifiHotspots
    }

    fun showWifiDialog(
        fragmentManager: FragmentManager?,
        ssid: String?,
        latitude: Double,
        longitude: Double,
        userLatitude: Double,
        userLongitude: Double
    ) {
        for (hotspot in wifiHotspots) {
            // A match needs exact equality of the SSID and both doubles, so a hotspot at the same
            // spot under another SSID is skipped.
            if (hotspot.ssid != ssid || hotspot.latitude != latitude || hotspot.longitude != longitude) continue

            val bundle = Bundle()
            bundle.putString("WIFI_NAME", hotspot.ssid)
            bundle.putString("WIFI_PASSWORD", hotspot.password)
            bundle.putString("DESCRIPTION", hotspot.addedAt)
            bundle.putDouble("LATITUDE", latitude)
            bundle.putDouble("LONGITUDE", longitude)
            bundle.putDouble("USER_LATITUDE", userLatitude)
            bundle.putDouble("USER_LONGITUDE", userLongitude)

            val wifiHotspotDialog = WifiHotspotDialog.getInstance(bundle)
            // The !! throws on a null fragmentManager, but only once a hotspot has matched.
            wifiHotspotDialog.show(fragmentManager!!, wifiHotspotDialog.tag)
            // Only the first matching hotspot opens a dialog.
            break
        }
    }

    fun addMarkers(googleMap: GoogleMap?, hotspots: List<Hotspot>) {
        val markerOptionsList = ArrayList<MarkerOptions>()
        for (i in hotspots.indices) {
            val address = LatLng(hotspots[i].latitude, hotspots[i].longitude)
            val name = hotspots[i].ssid
            markerOptionsList.add(MarkerOptions().apply {
                position(address)
                title(name)
                icon(BitmapDescriptorFactory.fromResource(R.drawable.wifi_marker))
            })
            // Each marker is added right after it is built, so index i in markerOptionsList lines
            // up with hotspots[i]. With a null map, nothing is added to the map.
            googleMap?.addMarker(markerOptionsList[i])
        }
    }

    init {
        repository = BranchRepository(application)
    }
}
