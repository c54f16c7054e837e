package com.solvarel.dmvno.viewmodel.wifi

import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.widget.TextView
import app.wifi.WifiConnector
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R
import java.io.IOException

/**
 * Backs the hotspot sheet: the street address of the hotspot, its distance from the user, and
 * joining the hotspot's network.
 */
class WifiHotspotViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The first address the geocoder knows for the point, or null when it knows none or fails.
     */
    fun receiveAddress(context: Context, latitude: Double, longitude: Double): Address? {
        return try {
            Geocoder(context).getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Straight-line distance between the hotspot and the user, in metres below 1 km and in
     * kilometres from there.
     */
    fun receiveDistance(hotspotLatitude: Double, hotspotLongitude: Double, userLatitude: Double, userLongitude: Double): String {
        val results = FloatArray(1)
        Location.distanceBetween(userLatitude, userLongitude, hotspotLatitude, hotspotLongitude, results)
        val metres = results[0]
        return if (metres < 1000) {
            getApplication<Application>().getString(R.string.distance_metres, metres.toInt())
        } else {
            getApplication<Application>().getString(R.string.distance_kilometres, metres / 1000)
        }
    }

    /**
     * Joins the network named ssid with its password; the view shows the attempt and its outcome.
     */
    fun connectToHotspot(context: Context, view: TextView, ssid: String?, password: String?) {
        view.text = context.getString(R.string.connecting_in_process)
        WifiConnector(context).connect(ssid ?: "", password ?: "",
            onSuccess = { view.text = context.getString(R.string.connected) },
            onError = { view.text = context.getString(R.string.connect) })
    }
}
